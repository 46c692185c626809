package callbacks

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.lowered

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 9 (another build's course screen): the scaffold's
 * top bar. Kinds 17 and 12 (app.compose.ui.ScreenScaffold's top bar) and 13 (app.compose.ui.SummaryLambda kind 0, the
 * content of ScreenScaffoldLayout's padded top bar): a back button (pops the back stack).
 */
class NavLambda(val navController: NavController, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            12, 13, 17 -> IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) }
            else -> throw IllegalStateException("NavLambda kind $kind is not written")
        }
    }
}
