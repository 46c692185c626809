/*
 * Composable body that reads the current values of several Compose states, wraps view model and
 * checker methods in callback objects, and passes them all to
 * ChallengeScreenKt.showChallengeContent. When the changed flags show nothing new and the composer
 * is skipping, it only skips to the group end. Three callbacks are cached with rememberedValue and
 * updateRememberedValue inside replace groups, so they keep their identity across recompositions.
 * The one built from answerState is rebuilt when that state object changes. Reading hintState and
 * soundState during composition subscribes this body to them, so it runs again when they change.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import app.actions.DispatchingCallback;
import app.board.StateGetterLambda;
import app.download.UiActionLambda;
import app.game.screen.NavigationActions;
import app.game.screen.ScreenActionFunction;
import app.phone.SetMobileNumberRef;
import app.shiva.navigation.LambdaDispatcher;
import app.speech.state.SpeechUiState;
import app.ui.actions.ContentCallback;
import app.ui8.ComposeLambda;
import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChallengeScreenContent2 implements Function2 {
    public final ChallengeViewModel viewModel;
    public final Function0<Unit> onAction;
    public final LevenshteinAnswerChecker owner;
    public final String title;
    public final State answerState;
    public final State hintState;
    public final State soundState;
    public final MutableState selection;
    /**
     * The NavController handed to both NavigationActions and ComposeLambda.
     */
    public final androidx.navigation.NavController modifier;
    public final Function0<Unit> onLoad;
    public final MutableState feedbackState;
    public final MutableState resetState;


    public ChallengeScreenContent2(ChallengeViewModel challengeViewModel, Function0<Unit> function0, LevenshteinAnswerChecker levenshteinAnswerChecker, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, androidx.navigation.NavController modifier, Function0<Unit> function02, MutableState mutableState5, MutableState mutableState6) {
        this.viewModel = challengeViewModel;
        this.onAction = function0;
        this.owner = levenshteinAnswerChecker;
        this.title = str;
        this.answerState = mutableState;
        this.hintState = mutableState2;
        this.soundState = mutableState3;
        this.selection = mutableState4;
        this.modifier = modifier;
        this.onLoad = function02;
        this.feedbackState = mutableState5;
        this.resetState = mutableState6;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Composes unless the changed bits masked with 11 equal 2 and the composer reports
        // skipping. For example, changed 2 while skipping goes to skipToGroupEnd, and changed 0
        // always composes.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            // Unboxing throws if hintState holds null.
            boolean showHint = (Boolean) this.hintState.getValue();
            boolean hasSoundFlag = Tb.n_2.t0((SpeechUiState) this.soundState.getValue());
            ChallengeViewModel challengeViewModel = this.viewModel;
            // Built from the view model and the name and signature of playSound, as are the other
            // method-named callbacks below. Unlike the remembered ones, these are built anew on
            // every run.
            SetMobileNumberRef setMobileNumberRef = new SetMobileNumberRef(2, challengeViewModel, ChallengeViewModel.class, "playSound", "playSound(Lcom/melritia/shiva/model/content/Challenge;Z)V", 0, 2);
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            composerImpl.startReplaceGroup(2146189036);
            // When rememberedValue equals the value read from c0.n_2.a, a StateUpdater over
            // selection is built and stored. Otherwise the stored one is reused, so function1
            // stays the same object across recompositions.
            Object rememberedValue = composerImpl.rememberedValue();
            W_2 empty = c0.n_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new StateUpdater(this.selection, 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composerImpl.endReplaceGroup();
            androidx.navigation.NavController controller = this.modifier;
            NavigationActions navigationActions = new NavigationActions(controller, 16);
            ContentCallback contentCallback = new ContentCallback(0, challengeViewModel, ChallengeViewModel.class, "playSoundOnAnswerClick", "playSoundOnAnswerClick()V", 0, 21);
            // UiActionLambda captures onLoad together with the view model.
            UiActionLambda uiActionLambda = new UiActionLambda(7, challengeViewModel, this.onLoad);
            ScreenActionFunction screenActionFunction = new ScreenActionFunction(0, challengeViewModel, ChallengeViewModel.class, "resetCurrentSection", "resetCurrentSection(Lkotlin/jvm/functions/Function0;)Lkotlinx/coroutines/Job;", 8, 23);
            LevenshteinAnswerChecker levenshteinAnswerChecker = this.owner;
            ComposeLambda composeLambda = new ComposeLambda(levenshteinAnswerChecker, controller, this.feedbackState, 2);
            DispatchingCallback dispatchingCallback = new DispatchingCallback(1, levenshteinAnswerChecker, LevenshteinAnswerChecker.class, "setChallenge", "setChallenge(Lcom/melritia/shiva/model/content/Challenge;)V", 0, 17);
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(15, levenshteinAnswerChecker, this.selection);
            // soundState is read again to pass the whole SpeechUiState, in addition to the flag
            // derived from it above.
            SpeechUiState speechUiState = (SpeechUiState) this.soundState.getValue();
            composerImpl.startReplaceGroup(2146226472);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The same remember pattern, caching a SectionStateGetter over resetState.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SectionStateGetter(this.resetState, 6);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composerImpl.endReplaceGroup();
            // Only whether a title exists is passed on; the title text itself is not.
            boolean hasTitle = this.title != null;
            composerImpl.startReplaceGroup(2146229240);
            State mutableState = this.answerState;
            // changed compares answerState with what this slot recorded last time. A different
            // state object forces a new StateGetterLambda, while the same one reuses the cached
            // lambda.
            boolean changed = composerImpl.changed(mutableState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new StateGetterLambda(mutableState, 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composerImpl.endReplaceGroup();
            // onAction is passed through unchanged, together with composerImpl and a fixed flags
            // value.
            ChallengeScreenKt.showChallengeContent(showHint, hasSoundFlag, setMobileNumberRef, function1, navigationActions, contentCallback, uiActionLambda, screenActionFunction, composeLambda, this.onAction, dispatchingCallback, lambdaDispatcher, speechUiState, function0, hasTitle, function02, composerImpl, 3072);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
