/*
 * Opens the user_edit_info route through RouteFixture and takes the first node with a toggleable
 * state as the dark theme switch. The test clicks it, waits until the switch reports On, and then
 * reads the night mode from the system-setting store.
 */
package app.ui.components2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.games.RouteFixture
import app.storage.systemSetting
import com.melritia.shiva.model.datastore.NightMode
import com.melritia.shiva.storeOnDisk
import com.melritia.shiva.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** user_edit_info's dark theme switch is the stored night mode. */
@RunWith(RobolectricTestRunner::class)
class ProfileSwitchRouteTest {
    private val route = RouteFixture()
    /**
     * The fixture's activity is closed after each test.
     */
    @After fun closeActivity() = route.close()

    @Test
    fun theDarkThemeSwitchIsStored() {
        storeOnDisk(route.activity, "system_setting.json") // the switch writes it while the screen reads it
        route.open("user_edit_info") { Helpers.screen(this, "user_edit_info", k0.c_2(RouteContent(it, 1), true, 1173032565)) }
        // The node is looked up again on every call, so each check sees the tree from the latest
        // composition rather than a stale node.
        val darkTheme = { route.nodes().first { SemanticsProperties.ToggleableState in it.config } }
        // The !! fails the test if the switch has no click action.
        darkTheme().config[SemanticsActions.OnClick].action!!()
        // The test polls until the switch shows On, and only then reads the store.
        waitFor("the switch on") { darkTheme().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        // The stored night mode has to be NIGHT after the single click.
        assertEquals(NightMode.NIGHT, runBlocking { route.activity.systemSetting.data.first().nightMode })
    }
}
