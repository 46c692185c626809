package app.games

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.startLikeADevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.robolectric.Robolectric

/** The games' and store's route tests: MainActivity started as a device starts it, the sound view model their route-table lines take. */
class RouteFixture {
    init { startLikeADevice() }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))

    /** Shows [path] through the route-table line [line] adds. */
    fun open(path: String, line: NavGraphBuilder.(NavHostController) -> Unit): NavHostController = openRoute(activity, path, line)

    fun nodes() = screenNodes(activity.window.decorView)

    fun close() {
        scope.cancel()
        close(controller)
    }
}
