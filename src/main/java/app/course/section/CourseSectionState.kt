/*
 * Snapshot of the course screen's state, rebuilt by copy with the course title, sections and their
 * results.
 */
package app.course.section

import app.content4.ExtractionState
import download.LessonSectionItem

data class CourseSectionState(
    val extraction: ExtractionState,
    val courseFinished: Boolean,
    val courseAndTermTitles: String,
    val courseTitle: String,
    val sectionList: List<LessonSectionItem>,
    val resultList: List<Any>,
)
