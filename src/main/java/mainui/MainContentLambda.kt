package mainui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.screen.lowered
import main.MainScreenModel

/**
 * Written from app.filter.ScreenLambda kind 1 (another build's main screen): the content LoadingContainer shows once
 * the screen has loaded. Kind 17 is that content; the kind names no element of it, so it is an empty full-size box.
 */
class MainContentLambda(val kind: Int, val screenModel: MainScreenModel, val uiState: State<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            17 -> Box(Modifier.fillMaxSize())
            else -> throw IllegalStateException("MainContentLambda kind $kind is not written")
        }
    }
}
