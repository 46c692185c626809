// Missing from the tree, written from its caller (app.screens.TopBarContent, kind 20): the dashboard top bar's title,
// the app's name. The navigation actions it is given are not used by this plain title.
package app.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.game.screen.NavigationActions
import com.melritia.shiva.R

class ComposableLambda(val repository: NavigationActions, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        app.screen.lowered(composer, changed) { Text(stringResource(R.string.app_name)) }
    }
}
