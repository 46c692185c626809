package com.melritia.shiva

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J2/J3/J6: on the running activity a notification's extras open its route, and a shivaapp:// return link the purchase result. */
@RunWith(RobolectricTestRunner::class)
class NotificationIntentTest {
    private fun texts(view: View) = settle().let { screenNodes(view).flatMap { shownTexts(it) } }
    /** Dialog routes are windows of their own: the texts of the latest, once the intent is handled. */
    private fun dialogTexts() = settle().let { texts(ShadowDialog.getLatestDialog().window!!.decorView) }

    @Test
    fun aNotificationAndAReturnLinkOpenTheirRoutes() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking { DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) } }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val decor = controller.get().window.decorView
        assertTrue(texts(decor).toString(), app.getString(R.string.route_login_select) in texts(decor))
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
