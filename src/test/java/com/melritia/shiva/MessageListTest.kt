/*
 * Seeds one unread message for a logged-in user, then follows it from the dashboard header into
 * the message list and its detail. Finally it reads the message back through the same repository
 * to check it became read. The message repository is taken from the app's Hilt graph through an
 * entry point, so the test writes to and reads from the same state the screens use. Every lookup
 * goes through settle() first, so each click acts on the screen left by the previous one.
 */
package com.melritia.shiva

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.course.Message
import app.course.MessageType
import app.course.NotificationAction
import app.di.DatabaseModule
import app.storage.DataStores
import app.sync2.NotificationPermissionState
import app.sync2.chatsState
import backend.ShivaBackend
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** From the start: the dashboard header marks an unread message; the message list opens it (its detail) and marks it read. */
@RunWith(RobolectricTestRunner::class)
class MessageListTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
    private fun screen(activity: Activity) = settle().let { screenNodes(activity.window.decorView) }
    private fun texts(activity: Activity) = screen(activity).flatMap { shownTexts(it) }
    /**
     * Matches by prefix because the header text carries an extra unread mark after the route name,
     * so an exact match would miss it.
     */
    private fun click(activity: Activity, text: String) =
        screen(activity).first { node -> shownTexts(node).any { it.startsWith(text) } }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun anUnreadMessageIsOpenedAndMarkedRead() {
        startLikeADevice()
        // DatabaseModule is used as a Hilt entry point on the application, giving the test the
        // app's own instances.
        val graph = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java)
        val messages: NotificationPermissionState = graph.notificationPermissionState.get()
        // Robolectric runs the test on its main thread; Dispatchers.IO moves the store and
        // database writes off it.
        runBlocking(Dispatchers.IO) {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) }
            // A user id of 7 means logged in, so the start goes past the login screens.
            DataStores.getUserInfo(app).updateData { it.copy(user_id = 7) }
            // The final false makes the message unread. It is the only message, so the closing
            // check can use single().
            messages.repository.addMessage(Message(5, "Welcome", "Your first lesson is ready", 1L, MessageType.ACHIEVEMENT, false))
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        settle()
        // Delivering the EDUCATION notification action to the running activity is how the test
        // reaches the dashboard with its header.
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("NOTIFICATION_ONCLICK", NotificationAction.EDUCATION.code))
        val header = texts(activity).first { it.startsWith(app.getString(R.string.route_message)) }
        // A trailing bullet is the unread mark; the header text is the failure message.
        assertTrue(header, header.endsWith("\u2022"))
        click(activity, app.getString(R.string.route_message))
        click(activity, "Welcome")
        assertTrue(texts(activity).toString(), "Your first lesson is ready" in texts(activity))
        // single() also fails if the click created or duplicated messages.
        assertEquals(true, runBlocking { messages.chatsState.first().single().read })
    }
}
