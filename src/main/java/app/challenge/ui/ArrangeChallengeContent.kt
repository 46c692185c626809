/*
 * Re-invokable composable body that redraws an arrange challenge with the values it captured,
 * choosing the standard or alternate option layout by kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.challenge.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import challenges.ArrangeChallenge
import app.challenge.ui.ChallengeViewModel

class ArrangeChallengeContent(
    val viewModel: ChallengeViewModel,
    val arrangeChallenge: ArrangeChallenge,
    val onCheck: Function0<Unit>,
    val completed: Function1<Any?, Unit>,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The incoming changed argument is ignored; the stored flags get their lowest bit set and go
     * through updateChangedFlags before reaching either layout.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> showChoiceOptions(
                viewModel, arrangeChallenge, onCheck, completed,
                composer as Composer, updateChangedFlags(changedFlags or 1),
            )
            else -> showChoiceOptionsAlternate(
                viewModel, arrangeChallenge, onCheck, completed,
                composer as Composer, updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
