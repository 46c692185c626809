/*
 * Builds MainActivity after startLikeADevice, takes the activity-scoped AudioPlayerViewModel, and
 * feeds the Arman map's ui state a content with a single teaser season for the intro to pick up. A
 * small file is written where AssetPaths puts the teaser's narrative.mp3 and registered with
 * ShadowMediaPlayer, so dispatching NarrativeState plays it without real audio. The first test
 * follows the ui state from NarrativeState to GuidedList once the clip ends. The second dispatches
 * twice and checks that the first player is ended while the second plays.
 */
package app.coroutines

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.arman.intro.ArmanIntroScreenUiState
import app.arman.intro.NarrativeState
import app.assets.AssetPaths
import app.content.ArmanContent
import app.di.DatabaseModule
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.settle
import com.melritia.shiva.startLikeADevice
import java.io.File
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The Arman intro's view model (ServiceFactory 5) plays the teaser season's narration and then shows the guided list. */
@RunWith(RobolectricTestRunner::class)
class ArmanIntroNarrationTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theNarrationPlaysThenTheGuidedListShows() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val intro = ViewModelProvider(activity)[AudioPlayerViewModel::class.java]
        val teaser = ArmanContent.Season(0, "Teaser", "", "#000000", "teaser", 9, null)
        // The Arman map's loaded content (its seasons), which the intro reads the teaser season from.
        (app.generatedComponent() as DatabaseModule).armanManager.get().armanMap.uiState.update { it.copy(content = ArmanContent(listOf(teaser))) }
        // settle lets the intro collect the updated map state before its season is read.
        settle()
        assertEquals(teaser, intro.state.value.season)

        // The file only has to exist at the built path, because ShadowMediaPlayer takes the clip's
        // duration from the registered MediaInfo, not from the file's bytes.
        val narration = File(AssetPaths.buildAssetPath(teaser, app, "narrative.mp3")).apply { parentFile!!.mkdirs(); writeText("mp3") }
        // MediaInfo(500, 0) is a 500 ms clip with no preparation delay, short enough for the
        // settle below to run it to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(narration.absolutePath), ShadowMediaPlayer.MediaInfo(500, 0))
        intro.dispatch(NarrativeState())
        // Read before any settle, the state is already NarrativeState, so dispatch sets it at
        // once.
        assertEquals(NarrativeState(), intro.state.value.uiState)
        settle()
        assertEquals(ArmanIntroScreenUiState.GuidedList, intro.state.value.uiState)
    }

    @Test
    fun aNewClipReleasesTheClipStillPlaying() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val intro = ViewModelProvider(activity)[AudioPlayerViewModel::class.java]
        val teaser = ArmanContent.Season(0, "Teaser", "", "#000000", "teaser", 9, null)
        (app.generatedComponent() as DatabaseModule).armanManager.get().armanMap.uiState.update { it.copy(content = ArmanContent(listOf(teaser))) }
        settle()
        val narration = File(AssetPaths.buildAssetPath(teaser, app, "narrative.mp3")).apply { parentFile!!.mkdirs(); writeText("mp3") }
        // A 5,000 ms clip with no settle between the dispatches means the first player is still
        // playing when the second dispatch arrives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(narration.absolutePath), ShadowMediaPlayer.MediaInfo(5000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // The listener records each player's shadow in creation order, so the first entry belongs
        // to the first dispatch.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }

        intro.dispatch(NarrativeState())
        intro.dispatch(NarrativeState())

        // END is the shadow's state after release, so the first player was released and the second
        // one started.
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STARTED), players.map { it.state })
    }
}
