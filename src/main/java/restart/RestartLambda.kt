@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.ui.ScreenScaffold

/**
 * The restart block of a lowered screen composable: recomposing runs the screen again with the caller's flags
 * (bit 1 set). Kind 17: app.compose.ui.ScreenScaffold. Waits in src/unbuilt beside ScreenScaffoldLayout.kt:
 * move both in together.
 */
class RestartLambda(private val navController: M3.i_2, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ScreenScaffold(navController, composer, updateChangedFlags(changed or 1))
    }
}
