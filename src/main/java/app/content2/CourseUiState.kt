package app.content2

import app.content.model.ExtractionState
import app.course.CourseItem
import app.course.LessonState
import app.course.SkillType
import app.course.DownloadProgress
import app.sync2.SkillDefaults
import com.melritia.shiva.model.content.ModelContent
import download.LessonSectionItem

/**
 * courseId -1 matches courseIdState's initial value. The status starts as EXTRACTING, so a first
 * load reads as in progress.
 */
data class CourseUiState(
    val courseId: Int = -1, val currentCourse: CourseItem = CourseItem(),
    val speechDisabledOnCurrentSession: Boolean = false,
    val courseExtractionState: ExtractionState = ExtractionState.EXTRACTING,
    val courseContent: ModelContent = ModelContent(),
    val contentProgress: List<LessonState> = emptyList(),
    val contentProgressSum: DownloadProgress? = null,
    val lessonOptionList: List<LessonSectionItem> = SkillDefaults.defaultSkills,
    val lessonSectionWithResult: List<SkillType> = emptyList(),
    val courseItems: List<app.course.CourseProgress> = emptyList(),
    // The course report (app.callbacks.ListContentInvoker kind 1): the finished progress, the sections, the ratings.
    val totalProgress: app.course.CourseProgress? = null,
    val reportSections: List<app.report.SectionProgress> = emptyList(),
    val reportEntries: List<app.progress.ReportEntry> = emptyList(),
) {
    companion object {
        /**
         * The report step's copy with a default mask (ListContentInvoker kind 1): positions 4-7 are the course items,
         * the total progress, the report sections and entries; 0-3 are fields of the report's version that this state
         * does not have, kept by the only caller's mask.
         */
        @JvmStatic
        fun copy(state: CourseUiState, vararg values: Any?): CourseUiState {
            fun <T> value(index: Int, kept: T): T = app.util.maskedArgument(values, index, kept)
            return state.copy(
                courseItems = value(4, state.courseItems),
                totalProgress = value(5, state.totalProgress),
                reportSections = value(6, state.reportSections),
                reportEntries = value(7, state.reportEntries),
            )
        }
    }
}
