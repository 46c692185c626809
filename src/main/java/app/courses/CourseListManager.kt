package app.courses

import app.content.response.CoursesResponse

/**
 * The course manager as CoursesUpdateWorker uses it; app.content2.CourseViewModel2 does this work
 * (its applyCourseUpdates and handleCourseUpdate), LocalFileSynchronizer hands it on.
 */
interface CourseListManager {
    suspend fun applyCourseUpdates(data: CoursesResponse)

    suspend fun handleCourseUpdate(course: CoursesResponse)
}
