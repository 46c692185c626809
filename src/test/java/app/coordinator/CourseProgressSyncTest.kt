package app.coordinator

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.content2.runDbTransaction
import app.content2.setCourseChaptersLambda
import app.course.Course
import app.course.LessonState
import app.data.MedalCourseDao
import app.di.DatabaseModule
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J23 from the start: a course whose progress is not synced yet makes the home's collectors queue COURSE_PROGRESS (CourseProgressScheduler). */
@RunWith(RobolectricTestRunner::class)
class CourseProgressSyncTest {
    @Test
    fun anUnsyncedCourseQueuesTheCourseProgressSync() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val dao = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).getCourseDataSource() as MedalCourseDao
        runBlocking(Dispatchers.IO) {
            dao.database.runDbTransaction<Unit>(setCourseChaptersLambda(listOf(Course(courseId = 7, title = "Travel", position = 1, courseState = LessonState.IN_PROGRESS, synced = false))))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("COURSE_PROGRESS") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("COURSE_PROGRESS").get().isNotEmpty() }
        activity.pause().stop().destroy()
    }
}
