/*
 * Renders challenge feedback on each composition, reading the current StoryChallenge and
 * StoryAnswers from the two captured states and passing both to
 * ChallengeScreenKt.ChallengeFeedback; if the masked change flags equal 2 and the composer is
 * skipping, it skips the group instead.
 */
package app.story;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.melritia.shiva.model.content.StoryContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import progress.StoryProgress.StoryAnswers;

/**
 * Composable lambda that shows the feedback for the current challenge and its answer.
 */
public final class ChallengeAnswerLambda implements Function2 {

    public final State challengeState;

    public final State answerState;

    public ChallengeAnswerLambda(State challengeState, State answerState) {
        this.challengeState = challengeState;
        this.answerState = answerState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Example: changed 2 gives 2 & 11 = 2, so the group is skipped only while the composer is
        // skipping; changed 3 gives 3 & 11 = 3, so the feedback is always drawn.
        if ((((Number) changedObj).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ChallengeScreenKt.ChallengeFeedback(
                    (StoryContent.StoryChallenge) this.challengeState.getValue(),
                    (StoryAnswers) this.answerState.getValue(),
                    composer,
                    8, composer, 8);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
