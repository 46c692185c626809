/*
 * Runs the app against a local ShivaBackend to check the upload path for unsynced progress.
 * startWith readies the device, logs in through the backend's SMS flow, stores the token, sets
 * user id 1 and a zero sync delay, and lets the test write its rows. Only after that does it build
 * MainActivity, so the home sees the rows on its first collection. Each test then polls
 * WorkManager until its unique work reaches SUCCEEDED, reporting the network as up on every poll.
 * It checks both what the backend received and that the DAO no longer reports unsynced rows.
 */
package app.coordinator

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.content2.runDbTransaction
import app.content2.setCourseChaptersLambda
import app.course.Course
import app.course.CourseProgress
import app.course.SectionKind
import app.lesson.ContentType
import app.course.LessonState
import app.data.MedalCourseDao
import app.di.DatabaseModule
import app.storage.DataStores
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.networkUp
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** From the start: a course whose progress is not synced yet makes the home's collector queue COURSE_PROGRESS
 *  (CourseProgressScheduler); after the sync delay (the server's, here none) the worker uploads it and marks it synced.
 *  An answered challenge's progress row goes up the same way through SECTION_PROGRESS. */
@RunWith(RobolectricTestRunner::class)
class CourseProgressSyncTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    /** A logged-in user with no sync delay, whose stored rows [store] writes, opens the app; the course DAO. */
    private fun startWith(store: suspend (MedalCourseDao) -> Unit): MedalCourseDao {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val graph = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java)
        val dao = graph.getCourseDataSource() as MedalCourseDao
        // A code is placed in the backend's SMS outbox for this number so loginBySms can complete;
        // the !! below fails the test if no token comes back.
        backend.smsOutbox["09120000023"] = "1234"
        runBlocking(Dispatchers.IO) {
            graph.encryptedPreferences.get().saveToken(backend.loginBySms("09120000023", "1234")!!)
            DataStores.getUserInfo(app).updateData { it.copy(user_id = 1) }
            // A zero sync_progress_delay keeps the queued work from being held back before it
            // runs.
            DataStores.getSettings(app).updateData { it.copy(sync_progress_delay = 0) }
            // The test's rows go in after the login and settings, inside the same IO block, so
            // everything is stored before the activity is built.
            store(dao)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return dao
    }

    @Test
    fun anUnsyncedCourseIsUploadedByTheQueuedCourseProgressSync() {
        // The course is written with synced = false, which keeps it among the rows
        // getUnsyncedCoursesWithLesson returns until the upload marks it.
        val dao = startWith { it.database.runDbTransaction<Unit>(setCourseChaptersLambda(listOf(Course(courseId = 7, title = "Travel", position = 1, courseState = LessonState.IN_PROGRESS, synced = false)))) }
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val work = WorkManager.getInstance(app)
        // networkUp is called on every poll rather than once, so the network reads as up whenever
        // the work is checked; the wait ends only at SUCCEEDED, not at enqueued or running.
        waitFor("the COURSE_PROGRESS upload") { networkUp(app); work.getWorkInfosForUniqueWork("COURSE_PROGRESS").get().firstOrNull()?.state == WorkInfo.State.SUCCEEDED }
        // single() requires exactly one entry in the backend's synced record, and that entry's
        // syncCourseProgress must hold exactly the one course.
        assertEquals(1, backend.synced.values.single().getValue("syncCourseProgress").size)
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { dao.getUnsyncedCoursesWithLesson() })
    }

    @Test
    fun anAnsweredChallengeIsUploadedByTheQueuedSectionProgressSync() {
        val dao = startWith { it.setCourseProgresses(listOf(CourseProgress(progressId = 71, courseId = 7, section = SectionKind.WORD,
            contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED, incorrectAnswer = "False", synced = false))) }
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val work = WorkManager.getInstance(app)
        waitFor("the SECTION_PROGRESS upload") { networkUp(app); work.getWorkInfosForUniqueWork("SECTION_PROGRESS").get().firstOrNull()?.state == WorkInfo.State.SUCCEEDED }
        val held = backend.synced.values.single().getValue("syncProgress").values.single().asJsonObject
        // The state goes up as a number: FINISHED arrives as 3 in _current_state, while the
        // progress id 71 and the incorrect answer "False" pass through unchanged.
        assertEquals(listOf(71, 3, "False"), listOf(held["_progress_id"].asInt, held["_current_state"].asInt, held["_incorrect_answer"].asString))
        // An empty unsynced list shows the worker also marked the row synced, not only sent it.
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { dao.getUnsyncedProgress() })
    }
}
