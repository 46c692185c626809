/*
 * Styled story sentences plus the current one's text, translation, id and index; every field has a
 * default, the nullable id being 0.
 */
package app.lesson.state

import androidx.compose.ui.text.AnnotatedString

data class ShowingStorySentences(
    val list: List<AnnotatedString> = emptyList(),
    val currentSentenceAnnotated: AnnotatedString? = null,
    val translate: String = "",
    val currentShowingSentenceId: Int? = 0,
    val currentShowingIndex: Int = 0,
)
