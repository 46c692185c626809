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
 * top bar. Kind 17: a back button (pops the back stack). Kind 13 (app.compose.ui.SummaryLambda kind 0, the content of
 * ScreenScaffoldLayout's padded top bar): the same back button.
 */
class NavLambda(val navController: NavController, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            13, 17 -> IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) }
            else -> throw IllegalStateException("NavLambda kind $kind is not written")
        }
    }
}
