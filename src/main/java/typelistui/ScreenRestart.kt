@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package typelistui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables

/** showWordScreen's restart: runs it again for the same navController (the view model it resolved is kept, not passed). */
class ScreenRestart(val navController: M3.i_2, val viewModel: Any?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showWordScreen(navController, composer, updateChangedFlags(changed or 1))
    }
}
