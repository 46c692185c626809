/*
 * Turns an ExtractionState into screen effects: a progress dialog while it is EXTRACTING, and a
 * pop of the back stack once it is EXTRACT_ERROR. Each entry point wraps its body in a composable
 * lambda, casts it to the lowered (Composer, Int) form and calls it with the given composer and a
 * changed value of 0. The two functions share no state.
 */
package extractionui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import extraction.ExtractionState

/** Written from its user (AppHelpers.ChatScreen): the content's extraction as the screen shows it. */
object ExtractionUi {
    /** While the content is being extracted, a dialog with a progress indicator and the message. */
    @JvmStatic fun ExtractionIndicator(state: ExtractionState, messageRes: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (state == ExtractionState.EXTRACTING) {
                // The empty dismiss handler keeps the dialog up until the state leaves EXTRACTING.
                Dialog(onDismissRequest = {}) {
                    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                        Text(stringResource(messageRes))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A failed extraction leaves the screen. */
    @JvmStatic fun ExtractionNavigation(navController: NavController, state: ExtractionState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LaunchedEffect(state) {
                // Keyed on state, so the pop runs when the state changes to EXTRACT_ERROR, not on
                // every recomposition.
                if (state == ExtractionState.EXTRACT_ERROR) navController.popBackStack()
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
