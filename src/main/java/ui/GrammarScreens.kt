// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): learning_chain_popup (5).
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.jaldatec.JaldaTecViewModel
import app.jaldatec.ScreenContentLambda
import app.jaldatec.ScreenLambda
import app.sound.SoundViewModel

object GrammarScreens {
    /** learning_chain_popup: the first-commit parts of app.jaldatec.ScreenLambda over JaldaTecViewModel's stats (kind 1: loading
     *  and the chain preview, kind 4: title and message), and Close: the first commit's Close button, ScreenContentLambda kind 1 (pops
     *  back; its kind number sits with the popup's as ScreenLambda's 0-4 do). */
    @JvmStatic @Composable fun showGrammarScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
        val stats = hiltViewModel<JaldaTecViewModel>().stats.collectAsState()
        Surface {
            Column(Modifier.padding(16.dp)) {
                ScreenLambda(stats, 1)(this, currentComposer, 0)
                ScreenLambda(stats, 4)(this, currentComposer, 0)
                ScreenContentLambda(navController, 1).invoke(currentComposer, 0)
            }
        }
    }
}
