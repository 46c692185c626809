// A challenge's answer button under the name ChallengeButtonFlowRow calls (lowered): the built app.ui.common.ChoiceButton.
package components

import androidx.compose.runtime.Composer
import app.answer.AnswerButtonModel
import app.ui.common.ChoiceButton
import com.melritia.shiva.model.ModelButtonState

@Suppress("UNCHECKED_CAST")
fun showChallengeButton(button: AnswerButtonModel, answered: Boolean, flag: Boolean, onClick: (ModelButtonState) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    ChoiceButton(button, answered, flag, onClick as kotlin.jvm.functions.Function1<ModelButtonState, Unit>, composer, changed, defaults)
