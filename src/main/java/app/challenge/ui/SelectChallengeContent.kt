/*
 * Re-invokable composable body that redraws a select challenge as a boolean choice with the
 * captured view model, callbacks and flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.challenge.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import challenges.SelectChallenge
import app.challenge.ui.ChallengeViewModel

class SelectChallengeContent(
    val viewModel: ChallengeViewModel,
    val selectChallenge: SelectChallenge,
    val onCheck: Function0<Unit>,
    val completed: Function1<Any?, Unit>,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // Here kind 0 selects the alternate layout and other kinds the standard one, the reverse
        // of the arrange challenge wrapper. The stored flags get their lowest bit set first.
        when (kind) {
            0 -> showBooleanChoiceAlternate(
                viewModel, selectChallenge, onCheck, completed,
                composer as Composer, updateChangedFlags(changedFlags or 1),
            )
            else -> showBooleanChoice(
                viewModel, selectChallenge, onCheck, completed,
                composer as Composer, updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
