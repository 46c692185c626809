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
    val courseItems: List<app.course.CourseProgress> = emptyList()
)
