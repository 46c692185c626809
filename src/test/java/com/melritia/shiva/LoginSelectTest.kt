/*
 * Checks that choosing Google on the login screen logs the user in through the local ShivaBackend
 * with no typing at all. The stored user id must end up equal to the id the backend keeps for that
 * Google account. As in the other tests, each test instance has its own backend, stopped
 * afterwards, and the controller is closed only once it is assigned.
 */
package com.melritia.shiva

import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.android.controller.ActivityController

/** login_select from the start: Log in with Google signs in the device's account (the sign-in stand-in's ID token), which the
 *  backend logs in (LambdaDispatcher kind 24, GoogleLoginCoroutine); the app goes on to the fetch status's route. */
@RunWith(RobolectricTestRunner::class)
class LoginSelectTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun googleSignInLogsInTheDeviceAccount() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        // The controller is assigned straight away, so closeActivity can close it even if a later
        // step fails.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = controller.get().window.decorView
        settle()
        // The only click in the flow is the Google choice; the sign-in and backend login follow
        // from it.
        screenNodes(view).first { app.getString(R.string.round_button_content_26d) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        // No notification permission is granted here, so a finished login lands on the permission
        // question's route.
        waitFor("the next route") { screenNodes(view).any { app.getString(R.string.route_notification_permission) in shownTexts(it) } }
        val userId = runBlocking { DataStores.getUserInfo(app).data.first().user_id }
        // The app stores the id as an Int, while the backend keeps it as a Long.
        assertEquals(backend.accounts.getValue("google:stand-in-google-account").userId, userId.toLong())
    }
}
