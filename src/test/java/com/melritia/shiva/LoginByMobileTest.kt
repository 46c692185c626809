package com.melritia.shiva

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.loginToken
import backend.ShivaBackend
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J99 from the start: on the login choice a user picks mobile, enters the number, then the texted code, and is logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginByMobileTest {
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    private fun screen(view: View): List<SemanticsNode> {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) } // backend answers come back
        return nodes(root(view)!!.semanticsOwner.rootSemanticsNode)
    }
    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun type(view: View, text: () -> String) {
        screen(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text()))
    }

    @Test
    fun aUserLogsInByMobileNumberAndSmsCode() {
        keystore.AndroidKeyStoreStandIn.install()
        freshProcess()
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "com.melritia.shiva.firebaseinitprovider")
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.melritia.shiva.androidx-startup")
        val backend = ShivaBackend().start().useAsBaseUrl()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        screen(view).first { app.getString(R.string.label_mobile) in texts(it) }.config[SemanticsActions.OnClick].action!!()
        type(view) { "9121234567" }
        type(view) { backend.smsOutbox.getValue("09121234567") }
        assertEquals(app.getString(R.string.route_notification_permission), screen(view).flatMap { texts(it) }.first())
        val userId = runBlocking { DataStores.getUserInfo(app).data.first().user_id }
        assertEquals(backend.accounts.getValue("09121234567").userId, userId.toLong())
        assertEquals(userId.toLong(), backend.tokens.getValue(EncryptedPreferences(app).loginToken()).userId)
    }
}
