package app.lesson.state

import app.story2.AnnotatedStorySentence

/**
 * The defaults give an empty state, and currentShowingSentenceId defaults to 0, not null.
 */
data class ShowingStorySentences(
    val list: List<AnnotatedStorySentence> = emptyList(),
    val currentSentenceAnnotated: AnnotatedStorySentence? = null,
    val translate: String = "",
    val currentShowingSentenceId: Int? = 0,
    val currentShowingIndex: Int = 0,
)
