package app.content

import kotlinx.serialization.Serializable

/** A word with its correct meaning and the wrong ones offered beside it. */
@Serializable
data class FoundWord(
    val word: String = "",
    val correct_meaning: String = "",
    val wrong_meanings: List<String> = emptyList(),
)
