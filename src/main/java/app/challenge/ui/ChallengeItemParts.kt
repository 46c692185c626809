// The challenge pieces that ChallengeItem (a list row, kinds 0 and 1) and CourseDetailContent (the restart of the actions
// row) call and that exist nowhere else, written from those callers. Lowered: each takes the composer and the flags.
package app.challenge.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.lowered
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import app.screen.restartable

/** A challenge's row (ChallengeItem kind 0): its question. */
fun showChallengeItem(challenge: Challenge, composer: Composer, changed: Int) =
    lowered(composer, changed) { Text(challenge.question) }

/** The other row (ChallengeItem's other kinds): the tree says no more of it than its challenge, so it shows the question too. */
fun showChallengeItemAlternate(challenge: Challenge, composer: Composer, changed: Int) = showChallengeItem(challenge, composer, changed)

/**
 * The actions under a challenge: the detail's title, then Check until the answer is checked ([isChecked]) and Next
 * after, Back to section and Reset; a progress mark while [isLoading]. [viewModel] is not read by this plain form.
 */
fun showChallengeActions(
    modifier: Modifier, viewModel: ChallengeViewModel, isChecked: Boolean, onCheckClick: () -> Unit, onNextClick: () -> Unit,
    onBackToSectionClick: () -> Unit, onResetClick: () -> Unit, courseDetail: CourseDetail, isLoading: Boolean,
    composer: Composer, changed: Int,
) {
    restartable(composer, 1131335000, 0, CourseDetailContent(modifier, viewModel, isChecked, onCheckClick, onNextClick,
        onBackToSectionClick, onResetClick, courseDetail, isLoading, changed)) {
        Column(modifier) {
            Text(courseDetail.title)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (isChecked) Button(onNextClick) { Text(stringResource(R.string.action_next)) }
                else Button(onCheckClick, enabled = !isLoading) { Text(stringResource(R.string.action_check)) }
                TextButton(onBackToSectionClick) { Text(stringResource(R.string.action_back_to_section)) }
                TextButton(onResetClick) { Text(stringResource(R.string.action_reset)) }
                if (isLoading) CircularProgressIndicator()
            }
        }
    }
}
