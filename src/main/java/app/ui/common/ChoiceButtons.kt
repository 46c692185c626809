// Missing from the tree, written from their lowered caller (app.story.ChallengeButtonsRow): an answer choice as a
// button (letters, words) or as a label (sentences, stories). A click passes the answer's current state on; once the
// challenge is answered the choice no longer takes clicks.
@file:Suppress("UNCHECKED_CAST")
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.answer.AnswerButtonModel
import app.screen.lowered
import app.ui6.ButtonClickAction
import com.melritia.shiva.model.ModelButtonState
import kotlin.jvm.functions.Function1

fun ChoiceButton(
    answer: AnswerButtonModel,
    answered: Boolean,
    flag: Boolean,
    onClick: Function1<ModelButtonState, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = lowered(composer, changed) {
    Button(ButtonClickAction(onClick as (Any?) -> Unit, answer, 0), enabled = !answered) { Text(answer.text) }
}

fun ChoiceLabel(answer: AnswerButtonModel, answered: Boolean, onClick: Function1<ModelButtonState, Unit>, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        Text(answer.text, Modifier.clickable(enabled = !answered, onClick = ButtonClickAction(onClick as (Any?) -> Unit, answer, 1)))
    }
