// Missing from the tree, written from its lowered caller (app.story.ChallengeButtonsLambda): the challenge's action
// row, play / answer / next, with no changed mask (its caller passes none). [answerState] is taken as given; the
// caller shows no use of it here.
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R
import com.melritia.shiva.model.ModelButtonState

fun ResultActions(
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier,
    onAnswerClick: () -> Unit,
    onPlayClick: () -> Unit,
    answerState: (ModelButtonState) -> Unit,
    isLoading: Boolean,
    onNextClick: () -> Unit,
    flag: Boolean,
    composer: Composer,
) = lowered(composer, 0) {
    Row(modifier) {
        Button(onPlayClick, enabled = !isLoading) { Text(stringResource(R.string.result_actions_play)) }
        Button(onAnswerClick, enabled = isEnabled && !isLoading) { Text(stringResource(R.string.result_actions_answer)) }
        if (isSelected) Button(onNextClick, enabled = !isLoading) { Text(stringResource(R.string.result_actions_next)) }
    }
}
