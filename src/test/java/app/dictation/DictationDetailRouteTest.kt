package app.dictation

import androidx.test.core.app.ApplicationProvider
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.di.DatabaseModule
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** dictation_detail (route table, SoundScreenContent 3): the route's dictation is selected (SuspendTask 0) and its bar shows its title and description (DalteNo's showTitle, showSubtitle). */
@RunWith(RobolectricTestRunner::class)
class DictationDetailRouteTest {
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>().also { startLikeADevice() }
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After fun closeActivity() { scope.cancel(); close(controller) }

    @Test
    fun theBarShowsTheDictationsTitleAndDescription() {
        val archive = java.io.File(app.filesDir, "d1.zip")
        java.util.zip.ZipOutputStream(archive.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("d1.json")); it.write("{}".toByteArray()) }
        (app.generatedComponent() as DatabaseModule).database.get().openHelper.writableDatabase.execSQL(
            "INSERT INTO Dictation (dictation_id, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) " +
                "VALUES ('d1', 'u', 0, 'A dictation', 'Fix the wrong words', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))
        val activity = controller.get()
        val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))
        openRoute(activity, "dictation_detail/d1") { Helpers.screen(this, "dictation_detail/{DICTATION_DETAIL_ID}", k0.c_2(SoundScreenContent(it, sound, 3), true, 1)) }
        waitFor("the title and description") { screenNodes(activity.window.decorView).flatMap { shownTexts(it) }.containsAll(listOf("A dictation", "Fix the wrong words")) }
    }
}
