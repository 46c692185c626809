package app.speaking

import androidx.compose.ui.geometry.Offset

/** The word picked in a sentence, under the name the speaking screen (CourseUiKt) uses. */
typealias SelectedWord = speaking.SelectedWord

/** The word being spoken, as buildSentenceItemsCoroutine names it. */
typealias SpokenWord = speaking.SelectedWord

/** Where the word was tapped (its packed offset). */
val SelectedWord.position: Offset get() = Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
