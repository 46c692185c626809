package com.melritia.shiva

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.loginToken
import app.ui.screens.ApiError
import backend.ShivaBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** From the start: on the login choice a user picks mobile, enters the number, has the code sent again after the countdown,
 *  enters a wrong code (refused, its error shown), then the texted code, and is logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginByMobileTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    private fun screen(view: View) = settle().let { screenNodes(view) } // backend answers come back
    private fun type(view: View, text: () -> String) {
        screen(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text()))
    }

    @Test
    fun aUserLogsInByMobileNumberAndSmsCode() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get().window.decorView
        screen(view).first { app.getString(R.string.round_button_content_26f) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        type(view) { "9121234567" }
        val resend = app.getString(R.string.login_resend_code)
        // The code may be sent again once the minute's countdown is over.
        assertTrue(screen(view).flatMap { shownTexts(it) }.single { it.startsWith(resend) }.startsWith("$resend ("))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        screen(view).first { resend in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        assertEquals(2, screen(view).let { backend.requests.count { it == "POST requestSmsToken" } })
        // A wrong code: the backend refuses it (HTTP 400), the program shows its error and clears the code.
        type(view) { "0000" }
        waitFor("the refused code's error") { ApiError.BAD_REQUEST.name in screenNodes(view).flatMap { shownTexts(it) } }
        assertEquals("", screen(view).first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text)
        type(view) { backend.smsOutbox.getValue("09121234567") }
        assertEquals(app.getString(R.string.route_notification_permission), screen(view).flatMap { shownTexts(it) }.first())
        val userId = runBlocking { DataStores.getUserInfo(app).data.first().user_id }
        assertEquals(backend.accounts.getValue("09121234567").userId, userId.toLong())
        assertEquals(userId.toLong(), backend.tokens.getValue(EncryptedPreferences(app).loginToken()).userId)
    }
}
