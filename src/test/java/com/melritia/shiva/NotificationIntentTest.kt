package com.melritia.shiva

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** On the running activity (IntentHandlingCoroutine) a notification's extras open its route, and a shivaapp:// return link the purchase result. */
@RunWith(RobolectricTestRunner::class)
class NotificationIntentTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    private fun texts(view: View) = settle().let { screenNodes(view).flatMap { shownTexts(it) } }
    /** Dialog routes are windows of their own: the texts of the latest, once the intent is handled. */
    private fun dialogTexts() = settle().let { texts(ShadowDialog.getLatestDialog().window!!.decorView) }

    @Test
    fun aNotificationAndAReturnLinkOpenTheirRoutes() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking { // a signed-out user past the onboarding, whatever an earlier test class in this JVM left in the stores
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val start = texts(controller.get().window.decorView)
        assertTrue(start.toString(), app.getString(R.string.title_4c1) in start)
        // A course reminder whose click opens the reminder-message choice (NotificationAction 11, no login needed).
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("NOTIFICATION_TYPE", 5).putExtra("NOTIFICATION_ONCLICK", 11))
        val reminder = dialogTexts()
        assertTrue(reminder.toString(), app.getString(R.string.route_change_reminder_message) in reminder)
        // The market's return link: a status other than "successful" opens the unsuccessful result and pays nothing.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("shivaapp://app?status=ok")))
        val result = dialogTexts()
        assertTrue(result.toString(), app.getString(R.string.route_purchase_unsuccessful) in result)
    }
}
