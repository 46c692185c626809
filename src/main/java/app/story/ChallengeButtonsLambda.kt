/*
 * Adapts a Compose slot that takes a Modifier into a call to ResultActions, holding the flags and
 * callbacks as fields until the slot is composed.
 */
package app.story

import androidx.compose.ui.Modifier
import app.ui.common.ResultActions
import com.melritia.shiva.model.ModelButtonState
import kotlin.jvm.functions.Function3

/** Lays out ResultActions with the given modifier. */
class ChallengeButtonsLambda(
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onAnswerClick: () -> Unit,
    val onPlayClick: () -> Unit,
    val answerState: (ModelButtonState) -> Unit,
    val isLoading: Boolean,
    val onNextClick: () -> Unit,
) : Function3<Modifier, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The fields go to ResultActions in constructor order, with the incoming modifier third
        // and a fixed false before the composer; the changed mask is not forwarded.
        ResultActions(
            isSelected, isEnabled, modifier, onAnswerClick, onPlayClick,
            answerState, isLoading, onNextClick, false, composer,
        )
    }
}
