/*
 * Starts a local ShivaBackend and uses it as the base URL, prepares the device with
 * startLikeADevice, and writes one calendar item straight through the Hilt graph's profile DAO
 * before launching MainActivity. The test passes once WorkManager holds any work under the unique
 * name CALENDAR_CHAIN_ITEM; waitFor fails it if that never happens.
 */
package app.coordinator

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.course.CalendarItem
import app.di.DatabaseModule
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** From the start: an unsynced calendar item makes the home's collector (SyncWorkScheduler 1) queue CALENDAR_CHAIN_ITEM. */
@RunWith(RobolectricTestRunner::class)
class CalendarItemSyncTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The controller is only assigned once the activity is built, so the isInitialized check keeps
     * close from failing when the test stops earlier.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun anUnsyncedCalendarItemQueuesItsUpload() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val graph = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java)
        // The row is written on the IO dispatcher and before the activity starts, so it is already
        // stored when the home first collects.
        runBlocking(Dispatchers.IO) { graph.database.get().profileDao().calendarItemUpsert(CalendarItem(id = 7, date = "2026/1/2", courseId = "c7", title = "t")) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The future's get blocks for the list, which is non-empty whatever state the work is in:
        // queued, running or finished.
        waitFor("CALENDAR_CHAIN_ITEM queued") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("CALENDAR_CHAIN_ITEM").get().isNotEmpty() }
    }
}
