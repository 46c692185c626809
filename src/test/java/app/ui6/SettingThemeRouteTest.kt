package app.ui6

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.games.RouteFixture
import app.screen.ScreenContent
import app.storage.systemSetting
import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.NightMode
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.storeOnDisk
import com.melritia.shiva.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import shared.Helpers

/** The setting screen's theme row (SuspendTask 16) stores the night mode chosen and shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingThemeRouteTest {
    private val route = RouteFixture()
    @After fun closeActivity() = route.close()

    @Test
    fun choosingTheDarkThemeIsStoredAndShown() {
        val activity = route.activity
        storeOnDisk(activity, "system_setting.json") // the theme choice writes it while the screen reads it
        route.open("setting") { Helpers.screen(this, "setting", k0.c_2(ScreenContent(it, 8), true, 303452636)) }
        // The activity's window and the choice menu's popup.
        val nodes = { (listOf(activity.window.decorView) + Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views).distinct().flatMap { screenNodes(it) } }
        val click = { text: Int -> nodes().first { activity.getString(text) in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!() }
        val theme = listOf(activity.getString(R.string.dashboard_menu_night_mode), activity.getString(R.string.setting_theme_night),
            activity.getString(R.string.setting_theme_system))
        waitFor("the theme row") { nodes().any { theme[0] in shownTexts(it) } }
        // The first commit's SettingRow: its value's drop-down button (the current theme) opens the menu.
        click(R.string.setting_theme_system)
        // Robolectric lays the open menu's popup out again and again at one instant: its tasks are run one at a time.
        repeat(400) { if (nodes().none { theme[1] in shownTexts(it) }) shadowOf(Looper.getMainLooper()).runOneTask() }
        click(R.string.setting_theme_night)
        waitFor("the dark theme shown") { nodes().none { theme[2] in shownTexts(it) } && nodes().any { SemanticsActions.OnClick in it.config && theme[1] in shownTexts(it) } }
        assertEquals(NightMode.NIGHT, runBlocking { activity.systemSetting.data.first().nightMode })
    }
}
