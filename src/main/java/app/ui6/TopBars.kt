/*
 * Draws a one-row top bar for a program screen: a back button, the program title and a progress
 * bar, all built inside lowered with the caller's composer and changed flags.
 */
package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.lowered
import app.sound.SoundViewModel
import com.melritia.shiva.R

/** Missing from the tree, written from its caller app.norsario.NorsarioScreenContent (kind 2): back, the title and the progress. */
object TopBars {
    /**
     * progress goes straight to the indicator as the filled fraction of the bar, 0 empty and 1
     * full.
     */
    @JvmStatic fun progressTopBar(progress: Float, onBack: () -> Boolean, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // onBack's Boolean result is dropped; the click only runs it.
                TextButton(onClick = { onBack() }) { Text(stringResource(R.string.ui_action_back)) }
                Text(stringResource(R.string.label_norsario_program_title), Modifier.padding(8.dp))
                // weight(1f) lets the bar take the width the button and title leave in the row.
                LinearProgressIndicator(progress, Modifier.weight(1f).padding(8.dp))
            }
        }
}
