/*
 * Lets boot seed the reminders, then opens the reminder list from the dashboard menu and switches
 * one reminder off. The alarms the AlarmManager shadow holds are counted before and after. The
 * boot broadcast is sent before the activity exists, and the test polls until both alarms are
 * scheduled, since the scheduling finishes some time after the broadcast. The switch states are
 * read from the Compose semantics tree, in screen order, both before and after the click.
 */
package com.melritia.shiva

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import app.course.NotificationAction
import app.storage.DataStores
import backend.ShivaBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** From the start: the dashboard menu opens the reminder list (the two reminders boot seeds); switching one off cancels its alarm. */
@RunWith(RobolectricTestRunner::class)
class ReminderListTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
    /**
     * A getter, so each read returns the shadow's current list of scheduled alarms.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private fun screen(activity: Activity) = settle().let { screenNodes(activity.window.decorView) }
    /**
     * Icon buttons carry no shown text, only a content description, so both are searched.
     */
    private fun click(activity: Activity, text: String) = screen(activity)
        .first { text in shownTexts(it) || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        .config[SemanticsActions.OnClick].action!!()

    @Test
    fun theMenuOpensTheRemindersAndOneIsSwitchedOff() {
        startLikeADevice()
        runBlocking {
            // With primaryAlarmSet false, the boot handling has the alarms still to set.
            DataStores.primaryStore(app).updateData { it.copy(primaryAlarmSet = false, onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = 7) }
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The loop polls up to 100 times. While fewer than 2 alarms exist, each pass advances the
        // main looper clock by 100 ms and sleeps 50 ms in real time, so background work can
        // finish. That is at most about 10 s of looper time and 5 s of real time.
        repeat(100) { if (alarms.size < 2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        assertEquals(2, alarms.size)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        settle()
        // The EDUCATION notification action brings the running activity to the dashboard, where
        // the menu is.
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("NOTIFICATION_ONCLICK", NotificationAction.EDUCATION.code))
        click(activity, app.getString(R.string.route_reminder))
        // Switches are the nodes with a ToggleableState; boot seeded two, both on.
        val switches = screen(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(listOf(ToggleableState.On, ToggleableState.On), switches.map { it.config[SemanticsProperties.ToggleableState] })
        // Both seeded reminders show the time 11:00.
        assertEquals(2, screen(activity).flatMap { shownTexts(it) }.count { it == "11:00" })
        switches.first().config[SemanticsActions.OnClick].action!!()
        // This re-reads the screen after the click, so the list holds fresh states in the same
        // order: the first switch off, the second still on.
        val after = screen(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On), after)
        // Switching one reminder off cancels its alarm, leaving the other's.
        assertEquals(1, alarms.size)
    }
}
