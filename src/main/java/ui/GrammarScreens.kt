// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): learning_chain_popup (5).
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.jaldatec.JaldaTecViewModel
import app.jaldatec.ScreenLambda
import app.sound.SoundViewModel
import com.melritia.shiva.R

object GrammarScreens {
    /** learning_chain_popup: the first-commit parts of app.jaldatec.ScreenLambda over JaldaTecViewModel's stats (kind 1: loading
     *  and the chain preview, kind 4: title and message), and Close. */
    @JvmStatic @Composable fun showGrammarScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
        val stats = hiltViewModel<JaldaTecViewModel>().stats.collectAsState()
        Surface {
            Column(Modifier.padding(16.dp)) {
                ScreenLambda(stats, 1)(this, currentComposer, 0)
                ScreenLambda(stats, 4)(this, currentComposer, 0)
                TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.component_close)) }
            }
        }
    }
}
