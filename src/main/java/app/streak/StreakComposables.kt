// Written from its caller (app.jaldatec.DashboardLambda kind 3), lowered as it calls it: the hidden-word card shows the
// words left to find.
package app.streak

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.norsario.NorsarioHiddenWordUiState
import app.util.localizeDigits

object StreakComposables {
    @JvmStatic fun StreakCard(state: NorsarioHiddenWordUiState, composer: Composer, changed: Int) {
        app.screen.lowered(composer, changed and 1) { Text(localizeDigits(state.remainingWord.toString())) }
    }
}
