// Missing from the tree, written from its lowered caller (app.story.ChallengeButtonsLambda, which app.story's
// ChallengeAnswerLayout builds): the story challenge's action row, with no changed mask (its caller passes none). Its
// arguments, in the order ChallengeAnswerLayout hands them on: whether answering is open, whether the answer is judged,
// back, next, the answer's submission (ActionLambda kind 12), whether it was wrong, and clearing the picked answer.
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R
import com.melritia.shiva.model.ModelButtonState

/**
 * Before the answer is judged: back and answer (open while [canAnswer]; it submits the picked answer). After: a wrong
 * answer can be cleared to try again, and next moves on.
 */
@Suppress("UNUSED_PARAMETER")
fun ResultActions(
    canAnswer: Boolean,
    isJudged: Boolean,
    modifier: Modifier,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onAnswer: (ModelButtonState) -> Unit,
    isIncorrect: Boolean,
    onClearAnswer: () -> Unit,
    flag: Boolean,
    composer: Composer,
) = lowered(composer, 0) {
    Row(modifier) {
        TextButton(onBack) { Text(stringResource(R.string.ui_action_back)) }
        if (!isJudged) {
            Button({ onAnswer(ModelButtonState.SELECTED) }, enabled = canAnswer) { Text(stringResource(R.string.result_actions_answer)) }
        } else {
            if (isIncorrect) TextButton(onClearAnswer) { Text(stringResource(R.string.retry)) }
            Button(onNext) { Text(stringResource(R.string.result_actions_next)) }
        }
    }
}
