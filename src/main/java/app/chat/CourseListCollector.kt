// Written from its caller, StateLoadCoroutine variant 0 (the home screen's course list collector), in the way of its
// other variants (a list with a row to sync schedules that sync): a course not synced yet schedules the course
// progress sync through the graph's CourseProgressScheduler (PS 76: REPLACE "COURSE_PROGRESS", the sync delay, not a first fetch).
package app.chat

import android.content.Context
import app.di.DatabaseModule
import dagger.hilt.android.EntryPointAccessors
import app.course.Course
import kotlin.coroutines.Continuation

class CourseListCollector(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<Course>) -> Unit {
    override suspend fun invoke(courses: List<Course>) {
        if (courses.all { it.synced }) return
        EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).courseProgressScheduler.get().scheduleCourseProgressSync()
    }
}
