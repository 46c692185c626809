package app.gamestate

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.course.GameMission
import app.course.Medal
import app.course.TaskCategory
import app.di.DatabaseModule
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** J83: game_mission lists the missions; an achieved one's gems are collected once, then its button is spent. */
@RunWith(RobolectricTestRunner::class)
class GameMissionRouteTest {
    @Test
    fun anAchievedMissionsGemsAreCollectedOnce() {
        startLikeADevice()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val database = EntryPointAccessors.fromApplication(activity.application, DatabaseModule::class.java).database.get()
        runBlocking {
            database.getMessageDao().addAll(listOf(GameMission(id = 1, relational_id = 7, title = "Earn a medal", gem = 4, max_achieve = 1, type = TaskCategory.ACHIEVEMENT)))
            database.getLeitnerDao().insertMedals(listOf(Medal(id = 7, achieved = true)))
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))
        openRoute(activity, "game_mission") { Helpers.screen(this, "game_mission", k0.c_2(SoundScreenContent(it, sound, 9), true, 1)) }
        val collect = { screenNodes(activity.window.decorView).firstOrNull { "Collect 4 gems" in shownTexts(it) } }
        waitFor("the mission achieved") { collect()?.config?.contains(SemanticsProperties.Disabled) == false }
        collect()!!.config[SemanticsActions.OnClick].action!!()
        waitFor("the gems collected") { collect()?.config?.contains(SemanticsProperties.Disabled) == true }
        scope.cancel()
        close(controller)
    }
}
