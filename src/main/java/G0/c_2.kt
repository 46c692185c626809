// Bridges to R8-merged functions: androidx.compose.ui.res.painterResource, kotlin.comparisons.compareValues and
// navigation-compose's createNavController.
package G0

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object c_2 {
    @JvmStatic fun c0(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }

    @JvmStatic fun <T : Comparable<*>> P(a: T?, b: T?): Int = compareValues(a, b)

    /** createNavController (private in navigation-compose): a NavHostController with the Compose and dialog navigators. */
    @JvmStatic fun Q(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    // The lowered parts of the phone-number step app.ui.compose2.AuthContent draws (merged into this class by R8; in no
    // other file of the tree): f the retry of the input step (the logged-in and demo providers are its caller's), t an
    // input whose text goes to onValue, w a string resource's text, x the error's action, y the retry
    // (the buttons' labels, continue and retry, are a guess: the callers pass none).
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(isLoggedIn: () -> Boolean, isDemo: () -> Boolean, onRetry: () -> Unit, composer: Composer, changed: Int) =
        app.screen.lowered(composer, changed) { retryButton(onRetry) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun t(modifier: androidx.compose.ui.Modifier?, onValue: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        app.screen.lowered(composer, changed) {
            var text by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.TextField(text, { text = it; onValue(it) }, modifier ?: androidx.compose.ui.Modifier)
        }

    @JvmStatic fun w(textRes: Int, composer: Composer, changed: Int) =
        app.screen.lowered(composer, changed) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(textRes)) }

    @JvmStatic fun x(onAction: () -> Unit, composer: Composer, changed: Int) = app.screen.lowered(composer, changed) {
        androidx.compose.material3.TextButton(onAction) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.ui_action_continue))
        }
    }

    @JvmStatic fun y(onRetry: () -> Unit, composer: Composer, changed: Int) = app.screen.lowered(composer, changed) { retryButton(onRetry) }

    @Composable private fun retryButton(onRetry: () -> Unit) = androidx.compose.material3.TextButton(onRetry) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.retry))
    }
}
