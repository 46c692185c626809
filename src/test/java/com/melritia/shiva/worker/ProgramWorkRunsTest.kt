/*
 * Checks that work enqueued the way the program enqueues it is carried out by the WorkManager that
 * the program's own startup configured, against a ShivaBackend started for each test. Each test
 * signs in or deliberately does not, then enqueues or triggers unique work. It advances
 * Robolectric's main looper and polls WorkInfo until the expected state. Then it reads the
 * database, the DataStores and what the backend recorded. Every test touches graph, and so runs
 * startLikeADevice, before it first uses work.
 */
package com.melritia.shiva.worker

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.content2.runDbTransaction
import app.content2.select
import app.content2.setCourseChaptersLambda
import app.course.Course
import app.course.LessonState
import app.course.UserMission
import app.logging.LogSection
import app.data.MedalCourseDao
import app.di.DatabaseModule
import app.shiva.chat.AppHelpers.defaultWorkConstraints
import app.storage.DataStores
import backend.ShivaBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melritia.shiva.networkUp
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import com.melritia.shiva.worker.content.CoursesUpdateWorker
import com.melritia.shiva.worker.sync.mission.SyncPutUserMissionsWorker
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Work enqueued as the program enqueues it, run by WorkManager with the factory the program's start gave it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProgramWorkRunsTest {

    /**
     * Set as the base URL through useAsBaseUrl. JUnit builds a new instance for each test, so each
     * test gets its own backend, which close stops.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Lazy so that startLikeADevice runs once, on first use, before the Hilt entry point is looked
     * up on the application.
     */
    private val graph: DatabaseModule by lazy { startLikeADevice(); EntryPointAccessors.fromApplication(context, DatabaseModule::class.java) }
    private val work get() = WorkManager.getInstance(context)

    @After
    fun close() = backend.stop()

    /**
     * Puts a code in the backend's SMS outbox so that loginBySms accepts it, then stores the
     * returned token and sets user_id 1. The !! fails the test at once if login returns null.
     */
    private fun signIn() = runBlocking {
        backend.smsOutbox["09120000021"] = "1234"
        graph.encryptedPreferences.get().saveToken(backend.loginBySms("09120000021", "1234")!!)
        DataStores.getUserInfo(context).updateData { it.copy(user_id = 1) }
    }

    /** Runs the main looper (WorkManager's delays) forward by [seconds], then waits until unique work [name] is [state] (and [also]). */
    private fun await(name: String, state: WorkInfo.State, seconds: Long = 0, also: (WorkInfo) -> Boolean = { true }) {
        // At the default of 0 seconds this runs only tasks already due. A larger value moves the
        // looper's clock forward so that delayed tasks run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // networkUp is applied again on every poll, before the state is read. single fails the
        // test if the unique name has no work or more than one.
        waitFor("$name $state") { networkUp(context); work.getWorkInfosForUniqueWork(name).get().single().let { it.state == state && also(it) } }
    }

    @Test
    fun courseUpdateStoresTheNewCourseRefreshesTheOutdatedOneAndKeepsTheUpdateCode() = runBlocking {
        signIn()
        val oldFile = File(context.cacheDir, "c7.zip").apply { writeText("old") }
        val dao = graph.getCourseDataSource() as MedalCourseDao
        runBlocking(Dispatchers.IO) {
            // Seeds course 7 at update code 1, marked downloaded and pointing at the old file.
            dao.database.runDbTransaction<Unit>(setCourseChaptersLambda(listOf(Course(courseId = 7, title = "Travel", updateCode = 1, filePath = oldFile.path, downloaded = true))))
        }
        fun course(id: Int, code: Int, first: Boolean) = JsonObject().apply {
            addProperty("_course_id", id); addProperty("_update_code", code); addProperty("_download_url", "u$code")
            addProperty("_course_title", "Trip $id"); addProperty("_first_course", first)
        }
        // The server now offers course 7 at code 2, newer than the stored 1, and a course 8 not
        // yet stored that is marked as the first course.
        backend.content["courses"] = mutableListOf(course(7, 2, false), course(8, 1, true))

        // As DashboardFetchWorker enqueues it when the server's course update code is newer.
        work.enqueueUniqueWork("COURSE_UPDATE", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(CoursesUpdateWorker::class.java).setConstraints(defaultWorkConstraints()).build())
        await("COURSE_UPDATE", WorkInfo.State.SUCCEEDED)

        val courses = runBlocking(Dispatchers.IO) { dao.database.runDbTransaction(::select) }.associateBy { it.courseId }
        val updated = courses.getValue(7)
        // Course 7 takes the server's code, URL and title, and is flagged updateRequired.
        assertEquals(listOf(2, "u2", true, "Trip 7"), listOf(updated.updateCode, updated.downloadUrl, updated.updateRequired, updated.courseTitle))
        assertEquals(LessonState.IN_PROGRESS, courses.getValue(8).courseState)
        assertFalse(oldFile.exists())
        assertEquals(2L, DataStores.getPrimarySetting(context).data.first().courseUpdateCode)
    }

    @Test
    fun reportedLogsAreSentByTheQueuedLogWorkerAndThenDeleted() = runBlocking {
        signIn()

        // reportLogs itself enqueues LOG_REPORT. The ten-second advance lets a delay that
        // WorkManager scheduled on the main looper pass.
        graph.logReporter.get().reportLogs(LogSection.UNDEFINED)
        await("LOG_REPORT", WorkInfo.State.SUCCEEDED, seconds = 10)

        // Expects exactly one synced entry holding exactly one saveLog body; its sections array is
        // what was sent.
        val sent = backend.synced.values.single().getValue("saveLog").values.single().asJsonObject["sections"].asJsonArray
        assertEquals(Gson().toJsonTree(LogSection.UNDEFINED), sent.single().asJsonObject["section"])
        assertTrue(graph.database.get().logDao().getAll().isEmpty())
    }

    @Test
    fun aMissionUploadTheServerRefusesIsRetriedAsTheWorkerAsks() = runBlocking {
        // No signIn here, so no token is saved when the upload runs.
        val missions = graph.getDao12()
        missions.update(listOf(UserMission(missionId = 7)))

        work.enqueueUniqueWork("SYNC_USER_MISSIONS", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncPutUserMissionsWorker::class.java).setConstraints(defaultWorkConstraints()).build())
        // No token: the backend answers 401, the upload throws, and the worker asks for a retry (not a failure).
        await("SYNC_USER_MISSIONS", WorkInfo.State.ENQUEUED) { it.runAttemptCount == 1 }
        assertEquals(listOf(false), missions.userMissionFlow().first().map { it.synced })
    }
}
