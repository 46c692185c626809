/*
 * Runs one shared scenario several ways: a new user logs in by mobile number and SMS code, is
 * asked about notifications, and must still reach the dashboard. Each test presets the stored
 * denial counter and picks the button to press. It also gives a callback that plays the platform's
 * part on the activity right after that click. The scenario then waits for the dashboard whatever
 * the answer was, so every path is checked to go on to the course fetch.
 */
package com.melritia.shiva

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import backend.ShivaBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** From the start: a new user without the notification permission is asked for it after login (the settings open once asked
 *  twice; a denial is counted), then fetch_course runs and the dashboard opens; Back goes on there too. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    /**
     * A getter, so each use asks ApplicationProvider again instead of holding the context from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ShivaApplication>()

    /**
     * asks seeds notificationDenyCounter, button is the answer clicked on the question, and then
     * runs on the activity before the dashboard is awaited.
     */
    private fun askedAfterLogin(asks: Int, button: Int = R.string.notification_permission_allow, then: (MainActivity) -> Unit) {
        startLikeADevice()
        networkUp(app)
        runBlocking {
            // isCourseFetched is false, so reaching the dashboard also means fetch_course ran
            // after the question.
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true, isCourseFetched = false, notificationDenyCounter = asks) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = controller.get().window.decorView
        fun nodes() = settle().let { screenNodes(view) }
        // The click looks up a resource string and presses the first node showing it.
        fun click(text: Int) = nodes().first { app.getString(text) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        fun type(text: () -> String) = nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text()))
        click(R.string.round_button_content_26f)
        type { "9121234567" }
        type { backend.smsOutbox.getValue("09121234567") }
        // The question appears only after the login round trip, so it is waited for rather than
        // read at once.
        waitFor("the question") { app.getString(R.string.notification_permission_allow) in screenNodes(view).flatMap { shownTexts(it) } }
        click(button)
        then(controller.get())
        waitFor("dashboard") { app.getString(R.string.dashboard_section_education) in screenNodes(view).flatMap { shownTexts(it) } }
    }

    private fun answer(activity: MainActivity, result: Int) {
        // Robolectric shows no system dialog; the shadow records the request, which is checked to
        // ask for notifications alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granting in the shadow first means later permission checks see the grant; a denial
        // leaves the permission ungranted.
        if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // The activity's own result callback is called with the recorded request code, as the
        // platform would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    private fun asks() = runBlocking { DataStores.getPrimarySetting(app).data.first().notificationDenyCounter }

    @Test
    fun grantingGoesOnToFetchCourse() = askedAfterLogin(0) { answer(it, PERMISSION_GRANTED) }

    /**
     * Back has no platform step, so the callback does nothing.
     */
    @Test
    fun backGoesOnToFetchCourse() = askedAfterLogin(0, R.string.ui_action_back) {}

    @Test
    fun aDenialIsCountedAndGoesOn() {
        askedAfterLogin(1) { answer(it, PERMISSION_DENIED) }
        // The counter starts at 1 and a denial adds one, giving 2.
        assertEquals(2, asks())
    }

    @Test
    fun askedTwiceTheNotificationSettingsOpen() = askedAfterLogin(2) {
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(it).nextStartedActivity.action)
    }
}
