/*
 * Holds one answer button's model, its selected and enabled flags and its click callback, and
 * replays them with a Composer into Tb.n_2.i, ignoring the passed Int.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.answer.AnswerButtonModel

class ButtonContent(
    val button: AnswerButtonModel,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onClick: (Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        Tb.n_2.i(button, isSelected, isEnabled, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
