package exercise

import app.content2.CourseViewModel
import app.course.CourseProgress
import app.course.SectionKind
import app.lesson.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The open course's progress rows of one content type and section (OpenExerciseCoroutine reads the word challenges). */
fun CourseViewModel.progressRows(contentType: ContentType, section: SectionKind): Flow<List<CourseProgress>> =
    combine(courseIdFlow, courseData.progressFlow) { courseId, all ->
        all.filter { it.courseId == courseId && it.contentType == contentType && it.section == section }
    }
