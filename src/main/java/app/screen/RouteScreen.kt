// The plain body of a route whose screen the tree lacks: its title, the data its route arguments give, and a back
// action (pops the back stack). `lowered` runs a source-form body from a lowered (composer, changed) caller.
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.melritia.shiva.R

@Composable
fun RouteScreen(title: Int, navController: NavController, vararg lines: String?) {
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(title))
            lines.forEach { if (it != null) Text(it) }
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}

/** The argument [key] of the back-stack entry this destination is composed for (null when absent). */
@Composable
fun routeArg(key: String): String? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(key)

fun lowered(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Runs [content] (its changed flags [changed]) in the restart group [key], restarted by [restart] (a first-commit
 * restart lambda, a (Composer, Int) -> Unit).
 */
fun restartable(composer: Composer, key: Int, changed: Int, restart: Any, content: @Composable () -> Unit) {
    val c = composer.startRestartGroup(key)
    lowered(c, changed, content)
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}
