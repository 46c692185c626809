// Missing from the tree, written from its caller (app.challenge.ui.ChallengeButtonFlowRowContent): an answer button
// of a choice challenge as a full button (draw) or as a label (drawSimple), the lowered app.ui.common ones.
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.answer.AnswerButtonModel
import app.ui.common.ChoiceButton
import app.ui.common.ChoiceLabel
import com.melritia.shiva.model.ModelButtonState

object AnswerButtonMode {
    @Composable
    fun draw(model: AnswerButtonModel, disabled: Boolean, flag: Boolean, onClick: (ModelButtonState) -> Unit) =
        ChoiceButton(model, disabled, flag, onClick.jvm(), currentComposer, 0, 0)

    @Composable
    fun drawSimple(model: AnswerButtonModel, disabled: Boolean, onClick: (ModelButtonState) -> Unit) =
        ChoiceLabel(model, disabled, onClick.jvm(), currentComposer, 0)
}

/** The same function object as the Java interface the lowered forms take (one class at run time). */
@Suppress("UNCHECKED_CAST")
private fun ((ModelButtonState) -> Unit).jvm() = (this as Any) as kotlin.jvm.functions.Function1<ModelButtonState, Unit>
