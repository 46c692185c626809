/*
 * Composes a ChallengeButtonsRow inside UiHelpersKt.CenteredBox and hands it the title, content,
 * answers and list states in that order. When the masked change flags equal 2 and the composer is
 * skipping, nothing is composed and the group is skipped.
 */
package app.story;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.common.UiHelpersKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that wraps the {@link ChallengeButtonsRow} content.
 */
public final class StoryContentLambda implements Function2 {

    public final State titleState;

    public final State contentState;

    public final State answersState;

    public final State listState;

    public StoryContentLambda(State titleState, State contentState, State answersState, State listState) {
        this.titleState = titleState;
        this.contentState = contentState;
        this.answersState = answersState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            State answers = this.answersState;
            State content = this.contentState;
            // The State holders are passed on rather than their values, so this lambda reads none
            // of them itself.
            UiHelpersKt.CenteredBox(48, 1, composer, k0.h.d(-1424662859, new ChallengeButtonsRow(this.titleState, content, answers, this.listState), composer), null);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
