/*
 * Captures the twelve arguments of a ChallengeScreenKt.ChallengeAnswerLayout call in final fields.
 * Each time it is invoked with a composer, it passes them back unchanged and in the same order, so
 * the layout is composed again with exactly the captured values.
 */
package app.story;

import androidx.compose.runtime.Composer;
import app.dictation.ClickHandlerLambda;
import app.speaking.SpeakingFunctionAdapter;
import course.ui.DelegateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls {@link ChallengeScreenKt#ChallengeAnswerLayout} again with the captured arguments.
 */
public final class StoryScreenLambda implements Function2 {

    public final boolean showDialog;

    public final boolean showTopBar;

    public final boolean isLoading;

    public final boolean showProgress;

    public final boolean isEditable;

    public final boolean showHints;

    public final SpeakingFunctionAdapter storyState;

    public final ClickHandlerLambda viewModelState;

    public final SpeakingFunctionAdapter challengeState;

    public final DelegateAction onAnswer;

    public final DelegateAction onNext;

    /**
     * Passed through as the layout's last content argument and never invoked here.
     */
    public final androidx.compose.runtime.internal.ComposableLambda navState;

    /**
     * Order matters: the six booleans are positional and share one type, so swapping two of them
     * at a call site still compiles but changes the layout.
     */
    public StoryScreenLambda(boolean showDialog, boolean showTopBar, boolean isLoading, boolean showProgress, boolean isEditable, boolean showHints, SpeakingFunctionAdapter storyState, ClickHandlerLambda viewModelState, SpeakingFunctionAdapter challengeState, DelegateAction onAnswer, DelegateAction onNext, androidx.compose.runtime.internal.ComposableLambda navState, int changed) {
        this.showDialog = showDialog;
        this.showTopBar = showTopBar;
        this.isLoading = isLoading;
        this.showProgress = showProgress;
        this.isEditable = isEditable;
        this.showHints = showHints;
        this.storyState = storyState;
        this.viewModelState = viewModelState;
        this.challengeState = challengeState;
        this.onAnswer = onAnswer;
        this.onNext = onNext;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The flags given to the layout come from this call and not from changedObj, so the
        // caller's change flags do not alter them.
        int updatedFlags = c0.b_2.D(1);
        ChallengeScreenKt.ChallengeAnswerLayout(this.showDialog, this.showTopBar, this.isLoading, this.showProgress, this.isEditable, this.showHints, this.storyState, this.viewModelState, this.challengeState, this.onAnswer, this.onNext, this.navState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
