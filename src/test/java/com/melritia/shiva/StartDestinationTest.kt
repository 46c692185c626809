package com.melritia.shiva

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3/J7 from the start: a new user opens on the onboarding; once skipped, the next start opens on the login choice. */
@RunWith(RobolectricTestRunner::class)
class StartDestinationTest {
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun screen(activity: Activity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }
    private fun texts(activity: Activity) = screen(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun aNewUserSkipsTheOnboardingAndComesBackToTheLoginChoice() {
        keystore.AndroidKeyStoreStandIn.install()
        freshProcess()
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "com.melritia.shiva.firebaseinitprovider")
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.melritia.shiva.androidx-startup")
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking { // a new user, whatever an earlier test class in this JVM left in the stores
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = false) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(texts(first.get()).toString(), "Skip" in texts(first.get()))
        screen(first.get()).first { "Skip" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(app.getString(R.string.route_login_select)), texts(first.get()).take(1))
        assertEquals(true, runBlocking { DataStores.getPrimarySetting(app).data.first().onboardingShown })
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(app.getString(R.string.route_login_select), texts(again.get()).first())
    }
}
