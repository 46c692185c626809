/*
 * Builds the FirebaseMessage service with Robolectric, calls onMessageReceived directly with
 * RemoteMessages made from data bundles, and reads the posted notifications from the
 * NotificationManager shadow. Each test resets the process first. The delayed push goes through a
 * worker, so it needs networkUp. The image test serves a file from a local ShivaBackend.
 */
package com.melritia.shiva.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import backend.ShivaBackend
import com.google.firebase.messaging.RemoteMessage
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.networkUp
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

/** The manifest's messaging service turns a push into a notification, at once, or later through NotificationWorker when it names a delay. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageTest {
    /**
     * Puts each pair into the bundle as a string, which is how RemoteMessage holds its data; for
     * example, push("type" to "9") gives a message whose data maps type to "9".
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun aPushBecomesANotification() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // The device is online: NotificationWorker's constraint (CONNECTED) wants a validated network.
        networkUp(app)
        val service = Robolectric.buildService(FirebaseMessage::class.java).create().get()
        service.onMessageReceived(push("title" to "Now", "description" to "a new story", "type" to "9"))
        // The delay field routes this push through the worker, so its notification can arrive
        // after the immediate one; waitFor covers both.
        service.onMessageReceived(push("title" to "Later", "description" to "a new lesson", "type" to "2", "delay" to "1000"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("notifications") { posted.allNotifications.size == 2 }
        val shown = posted.allNotifications.map { "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }
        // Compared as sets, so the order of posting does not matter.
        assertEquals(setOf("Now: a new story", "Later: a new lesson"), shown.toSet())
    }

    @Test
    fun aSecondPushOfATypeOpensItsOwnTarget() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val service = Robolectric.buildService(FirebaseMessage::class.java).create().get()
        service.onMessageReceived(push("title" to "First", "description" to "the leaderboard", "type" to "9", "onclick" to "6"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The second push is sent only after the first one posts, so both notifications exist
        // together and their content intents can be told apart.
        waitFor("the first notification") { posted.allNotifications.isNotEmpty() }
        service.onMessageReceived(push("title" to "Second", "description" to "the profile", "type" to "9", "onclick" to "10"))
        val second = { posted.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Second" } }
        waitFor("the second notification") { second() != null }
        // The second notification's saved intent must carry its own onclick value, 10, rather than
        // the first push's 6.
        assertEquals(10, shadowOf(second()!!.contentIntent).savedIntent.getIntExtra("NOTIFICATION_ONCLICK", -1))
    }

    @Test
    fun aPushWhoseImageIsNoPictureIsShownWithoutIt() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        networkUp(app)
        val backend = ShivaBackend().start()
        try {
            // An SVG document, which BitmapFactory cannot decode.
            backend.files["cover.svg"] = "<svg xmlns=\"http://www.w3.org/2000/svg\"/>".toByteArray()
            // As on a device, a file that is no bitmap decodes to null.
            ShadowBitmapFactory.setAllowInvalidImageData(false)
            val service = Robolectric.buildService(FirebaseMessage::class.java).create().get()
            service.onMessageReceived(push("title" to "Cover", "description" to "a new course", "type" to "9", "image" to backend.fileUrl("cover.svg")))
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
            waitFor("the notification") { posted.allNotifications.size == 1 }
            // The notification still posts, titled Cover, without the image.
            assertEquals("Cover", posted.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        } finally {
            // Stops the backend even when an assertion fails, so its server does not outlive the
            // test.
            backend.stop()
        }
    }
}
