// The challenge screen's answer button and action row, written from their restart lambdas (ButtonContent,
// ActionBarContent) which reach them as Tb.n_2.i and Tb.n_2.l.
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.answer.AnswerButtonModel
import com.melritia.shiva.R

/** An answer choice: its text on a button, filled while selected; a click hands the button to [onClick]. */
fun Tb.n_2.i(button: AnswerButtonModel, isSelected: Boolean, isEnabled: Boolean, onClick: (Any?) -> Unit, composer: Composer?, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        if (isSelected) Button(onClick = { onClick(button) }, enabled = isEnabled) { Text(button.text) }
        else OutlinedButton(onClick = { onClick(button) }, enabled = isEnabled) { Text(button.text) }
    }
    (content as (Composer, Int) -> Unit)(composer!!, changed and 1)
}

/**
 * The action row: reset when [isResetVisible], and when [isCheckVisible] the main button, which goes back to the
 * section at a section start with next available, goes next when next is available, else checks (ButtonClickHandler).
 */
fun Tb.n_2.l(
    isNextAvailable: Boolean, isSectionStart: Boolean, modifier: Modifier, onBackToSectionClick: () -> Unit,
    onNextClick: () -> Unit, onCheckClick: () -> Unit, isCheckVisible: Boolean, onResetClick: () -> Unit,
    isResetVisible: Boolean, composer: Composer?, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (isResetVisible) OutlinedButton(onClick = onResetClick) { Text(stringResource(R.string.action_reset)) }
            if (isCheckVisible) {
                val label = when {
                    isNextAvailable && isSectionStart -> R.string.action_back_to_section
                    isNextAvailable -> R.string.action_next
                    else -> R.string.action_check
                }
                Button(onClick = ButtonClickHandler(isNextAvailable, isSectionStart, onBackToSectionClick, onNextClick, onCheckClick, 0)) {
                    Text(stringResource(label))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer!!, changed and 1)
}
