package exercise

import app.content2.CourseViewModel
import app.course.CourseProgress
import app.course.ProgressSection
import app.lesson.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The current course's progress rows of one content type in one section (OpenExerciseCoroutine reads the word
 * section's challenges, under the name c), from the course's progress list.
 */
fun CourseViewModel.c(contentType: ContentType, section: ProgressSection): Flow<List<CourseProgress>> =
    combine(courseIdFlow, courseData.progressFlow) { courseId, progress ->
        progress.filter { it.courseId == courseId && it.contentType == contentType && it.section == section }
    }
