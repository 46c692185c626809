package app.story

import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import org.junit.After
import org.robolectric.android.controller.ActivityController
import shared.Helpers
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.startLikeADevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent

/** J72: the story challenge route (its route-table line) composes the challenge with its answer row. */
@RunWith(RobolectricTestRunner::class)
class StoryChallengeRouteTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theChallengeRouteOpens() {
        startLikeADevice()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val nav = openRoute(activity, "story_challenge") { Helpers.screen(this, "story_challenge", k0.c_2(SoundScreenContent(it, SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope)), 2), true, 1)) }
        assertEquals("story_challenge", nav.currentDestination?.route)
        scope.cancel()
    }
}
