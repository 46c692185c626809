package app.content.ui

import com.melritia.shiva.model.content.Word
import course.CourseItemType

/**
 * Most fields are nullable while their data is absent, but exampels is never null, so an empty
 * list means no examples.
 */
data class WordDetailUiState(
    val currentWordString: String?,
    val currentWord: Word?,
    val fetchingPronunciation: Boolean,
    val addedToLeitner: Boolean,
    val currentCourseItemType: CourseItemType?,
    val mainTranslate: String?,
    val translations: String?,
    val shouldShowMoreTranslation: Boolean,
    val verbForms: List<Word.VerbForm>?,
    val exampels: List<Word.Sentence>,
    val visible: Boolean = false
) {
    /** The names the word-detail list reads: the verb forms above, the example sentences below. */
    val extraItems: List<Word.VerbForm>? get() = verbForms
    val relatedItems: List<Word.Sentence> get() = exampels
}
