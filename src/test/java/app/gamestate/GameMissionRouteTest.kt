/*
 * Opens game_mission through its route-table line with one achievement mission worth 4 gems, tied
 * to medal 7, which is already achieved. The test waits for the Collect button to turn enabled,
 * clicks it once, and waits for it to turn disabled. It then checks the game data store's gem
 * count reached 14.
 */
package app.gamestate

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.course.GameMission
import app.course.Medal
import app.course.TaskCategory
import app.di.DatabaseModule
import app.games.RouteFixture
import app.storage.DataStores
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** game_mission lists the missions; an achieved one's gems are collected once, then its button is spent. */
@RunWith(RobolectricTestRunner::class)
class GameMissionRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun anAchievedMissionsGemsAreCollectedOnce() {
        val module = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        val database = module.database.get()
        // 10 is stored under this preference key before the screen opens, and 14 in the last wait
        // is this 10 plus the mission's 4.
        module.encryptedPreferences.get().edit { putInt("GM_7Q2LK8", 10) }
        runBlocking {
            // relational_id 7 matches the medal inserted next, and max_achieve 1 makes the mission
            // complete after one achievement.
            database.getMessageDao().addAll(listOf(GameMission(id = 1, relational_id = 7, title = "Earn a medal", gem = 4, max_achieve = 1, type = TaskCategory.ACHIEVEMENT)))
            database.getLeitnerDao().insertMedals(listOf(Medal(id = 7, achieved = true)))
        }
        app.open("game_mission") { Helpers.screen(this, "game_mission", k0.c_2(SoundScreenContent(it, app.sound, 9), true, 1)) }
        val collect = { app.nodes().firstOrNull { "Collect 4 gems" in shownTexts(it) } }
        // Checking for false rather than a missing node waits until the button both exists and is
        // enabled.
        waitFor("the mission achieved") { collect()?.config?.contains(SemanticsProperties.Disabled) == false }
        collect()!!.config[SemanticsActions.OnClick].action!!()
        // Disabled after the click means the mission cannot pay out a second time.
        waitFor("the gems collected") { collect()?.config?.contains(SemanticsProperties.Disabled) == true }
        // the exchange (AppDataRepository.tryUnlock) reads the game store's gem
        waitFor("the gems in the game store") { runBlocking { DataStores.getGame2(app.activity).data.first().gem } == 14 }
    }
}
