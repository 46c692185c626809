/*
 * Sets up a signed-in state with the primary alarm unset and onboarding done, broadcasts
 * BOOT_COMPLETED and waits for the first two alarms. It then opens the app through a notification
 * intent and goes to the reminder screen. There it adds a course reminder, and saving it without a
 * day is refused with a toast. After a day is chosen, saving adds exactly one alarm, lists 21:00,
 * and stores a row with hour 21 and Monday set.
 */
package app.reminder

import android.app.AlarmManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.room.util.performSuspending
import app.course.NotificationAction
import app.di.DatabaseModule
import dagger.hilt.android.EntryPointAccessors
import app.storage.DataStores
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.layOut
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** On the reminder screen (from the dashboard menu) a course reminder with no day is refused; with a day it is stored and its alarm set. */
@RunWith(RobolectricTestRunner::class)
class ReminderRouteTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun aNewReminderNeedsADayThenIsListedAndScheduled() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking {
            DataStores.primaryStore(app).updateData { it.copy(primaryAlarmSet = false, onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = 7) }
        }
        // Re-reads the shadow AlarmManager on each call, so every use gives the current count.
        val alarms = { shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Two alarms is the baseline set by the boot broadcast before any screen is opened.
        waitFor("the first reminders set") { alarms() == 2 }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        settle()
        // newIntent hands the notification extra to the already running activity.
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("NOTIFICATION_ONCLICK", NotificationAction.EDUCATION.code))
        val nodes = { screenNodes(activity.window.decorView) }
        // Every click is followed by settle so recomposition finishes before the next node lookup.
        val click = { node: SemanticsNode -> node.config[SemanticsActions.OnClick].action!!(); settle() }
        // Matches either shown text or content description and settles first; first() throws when
        // nothing clickable matches.
        val byText = { text: String -> settle(); nodes().first { (text in shownTexts(it) || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) && SemanticsActions.OnClick in it.config } }
        click(byText(app.getString(R.string.route_reminder)))
        // Captured after the reminder screen opens, so alarms set while reaching it are already in
        // the baseline.
        val before = alarms()
        click(byText(app.getString(R.string.reminder_add)))
        // The first node that has a Selected property is clicked.
        click(nodes().first { SemanticsProperties.Selected in it.config }) // the course type
        // One press of "+", after which the stored hour is asserted as 21 at the end.
        click(byText("+"))
        click(byText(app.getString(R.string.reminder_save)))
        // The refusal shows only as this toast; no alarm count is checked at this point.
        assertEquals(app.getString(R.string.reminder_select_day), ShadowToast.getTextOfLatestToast())

        // Relies on the week's day toggles being the last seven toggleable nodes: index 2 of those
        // seven is the third toggle.
        click(nodes().filter { SemanticsProperties.ToggleableState in it.config }.takeLast(7)[2]) // Monday
        click(byText(app.getString(R.string.reminder_save)))
        // Exactly one alarm above the baseline is expected.
        waitFor("the reminder's alarm") { alarms() == before + 1 }
        // Lays out on each poll because a new list row appears only after a layout pass.
        waitFor("the new reminder listed") { layOut(activity.window.decorView); nodes().any { "21:00" in shownTexts(it) } }
        val dao = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).getHistoryDao()
        // last() takes the final row as the new reminder and throws if the table is empty.
        val stored = runBlocking { performSuspending(dao.database, true, false) { dao.getAllImmediate(it) } }.last()
        // Comparing the two values as one list checks the hour and the Monday flag in a single
        // assertion.
        assertEquals(listOf(21, true), listOf(stored.hour, stored.monday))
    }
}
