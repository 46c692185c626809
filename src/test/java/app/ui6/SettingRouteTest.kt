package app.ui6

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.screen.ScreenContent
import app.storage.systemSetting
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.storeOnDisk
import config.TextSettings
import com.melritia.shiva.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.Helpers

/**
 * The route table's setting screen draws a switch per on/off setting; switching the sound effects off stores it and
 * shows it off. Switching the top-user visibility stores it and queues ChangeTopUserVisibility.
 * The text-size slider reports each whole size it is set to, up to the largest.
 */
@RunWith(RobolectricTestRunner::class)
class SettingRouteTest {
    @Test
    fun switchingSoundEffectsOffIsStored() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        storeOnDisk(app, "system_setting.json") // the switch writes it while the test reads it
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        try {
            openRoute(activity, "setting") { Helpers.screen(this, "setting", k0.c_2(ScreenContent(it, 8), true, 303452636)) }
            val switches = { screenNodes(activity.window.decorView).filter { SemanticsProperties.ToggleableState in it.config } }
            waitFor("the eight switches") { switches().size == 8 }
            // Full screen, two notifications, three auto-plays, then the sound effects.
            switches()[6].config[SemanticsActions.OnClick].action!!()
            waitFor("sound effects stored off") { runBlocking { !app.systemSetting.data.first().playSfx } }
            waitFor("the switch shown off") { switches()[6].config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
            // Showing in the top users: stored, then its upload queued.
            switches()[7].config[SemanticsActions.OnClick].action!!()
            waitFor("top-user visibility queued") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("CHANGE_TOP_USER_VISIBILITY").get().isNotEmpty() }
            assert(runBlocking { !app.systemSetting.data.first().showInTopUsers })
        } finally {
            close(controller)
        }
    }

    @Test
    fun theTextSizeSliderReachesTheLargestSize() {
        val reported = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SliderWithLabel(TextSettings(3f)) { reported += it } }
        shadowOf(Looper.getMainLooper()).idle()
        val slider = screenNodes(activity.window.decorView).first { SemanticsActions.SetProgress in it.config }
        slider.config[SemanticsActions.SetProgress].action!!(5f)
        waitFor("the new size reported") { reported.size > 1 }
        assertEquals(listOf(3, 5), reported)
    }
}
