/*
 * Supplies the content of a lazy list item, with the kind choosing the row it draws. Only kind 5
 * is written: a row of three text buttons, each labelled from a string resource and navigating to
 * a list route. Any other kind throws when the item is composed. Neither uiState nor the scope is
 * read.
 */
package rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.screen.lowered
import com.melritia.shiva.R

/**
 * Written from its caller, ui8.ComposeLambda's last kind (another build's home list). Kind 5: the navigation row, to
 * the content lists that file shows (dictations, speakings, stories).
 */
class RowContentLambda(val uiState: State<*>, val navController: NavController, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            5 -> Row {
                // The route strings must match destinations registered in the navigation graph, or
                // navigate throws when the button is tapped.
                TextButton(onClick = { navController.navigate("dictation_list") }) { Text(stringResource(R.string.route_dictation_list)) }
                TextButton(onClick = { navController.navigate("speaking_list") }) { Text(stringResource(R.string.route_speaking_list)) }
                TextButton(onClick = { navController.navigate("story_list") }) { Text(stringResource(R.string.route_story_list)) }
            }
            else -> throw IllegalStateException("RowContentLambda kind $kind is not written")
        }
    }
}
