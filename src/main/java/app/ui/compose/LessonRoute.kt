package app.ui.compose

import app.model.CourseItemType
import app.ui6.wordDetailKey

/**
 * The word detail route of a lesson word, for example "word_detail/DICTATION/" followed by the word.
 */
fun lessonRoute(word: String, courseItemType: CourseItemType): String = word.wordDetailKey(courseItemType)
