/*
 * Composes the body for the selected dictation challenge. The challenge type, looked up through
 * ChallengeTypeSwitchMap, picks either a radio-button body built from ComposeScreenLambda or a
 * text-field body built from BottomSheetRopLambda, each inside UiComposablesKt.ColoredContainer.
 * With no selected word or no challenge it emits an empty group. A type with no branch ends in a
 * thrown value.
 */
package app.dictation;

import app.actions.DispatchingCallback;
import app.lesson.state.SelectedDictateWord;
import app.parcel.ChallengeType;
import app.ui.compose2.ComposeScreenLambda;
import app.ui.util.UiComposablesKt;
import app.util.Utils;
import com.melritia.shiva.model.content.DictationContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeContent implements Function2 {

    /**
     * May be null; then no type is found and nothing is drawn.
     */
    public final SelectedDictateWord selectedWord;

    public final CurrentWordClickLambda onWordClick;

    public final String enteredAnswer;

    /**
     * Read only by the RADIO_BUTTON body.
     */
    public final List choices;

    public final DispatchingCallback onAnswerChange;

    public final DictationWordState wordState;

    /**
     * Read only by the TEXT_FIELD body.
     */
    public final boolean isAnswered;

    public ChallengeContent(SelectedDictateWord selectedDictateWord, CurrentWordClickLambda currentWordClickLambda, String str, List list, DispatchingCallback dispatchingCallback, DictationWordState dictationWordState, boolean z2) {
        this.selectedWord = selectedDictateWord;
        this.onWordClick = currentWordClickLambda;
        this.enteredAnswer = str;
        this.choices = list;
        this.onAnswerChange = dispatchingCallback;
        this.wordState = dictationWordState;
        this.isAnswered = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChallengeType type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the low bits of the changed argument equal 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            SelectedDictateWord selectedDictateWord = this.selectedWord;
            DictationContent.Sentence.Challenge challenge = selectedDictateWord != null ? selectedDictateWord.getChallenge() : null;
            if (challenge == null) {
                type = null;
            } else {
                type = challenge.getType();
            }
            // RADIO_BUTTON gives 1, TEXT_FIELD gives 2, any other existing type gives 0, and a
            // missing type gives -1.
            int i = type == null ? -1 : ChallengeTypeSwitchMap.$EnumSwitchMapping$0[type.ordinal()];
            if (i != -1) {
                CurrentWordClickLambda currentWordClickLambda = this.onWordClick;
                String str = this.enteredAnswer;
                DispatchingCallback dispatchingCallback = this.onAnswerChange;
                if (i != 1) {
                    if (i == 2) {
                        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                        // Each body sits in its own replace group with its own key, so a change of
                        // type swaps the content rather than updating it in place.
                        composerImpl.startReplaceGroup(-2087019383);
                        DictationWordState dictationWordState = this.wordState;
                        boolean z2 = this.isAnswered;
                        SelectedDictateWord selectedDictateWord2 = this.selectedWord;
                        // The text-field body gets the word, the entered answer, the word state,
                        // the answer callback, the click handler and isAnswered, and is passed to
                        // ColoredContainer through k0.h.d.
                        UiComposablesKt.ColoredContainer(0.0f, 0L, k0.h.d(340255789, new BottomSheetRopLambda(selectedDictateWord2, str, dictationWordState, dispatchingCallback, currentWordClickLambda, z2), composerImpl), composerImpl, 384, 3);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Types that map to 0 land here and the value returned by
                        // Utils.emptyComposableHolder is thrown, so a new ChallengeType needs its
                        // own branch above.
                        throw Utils.emptyComposableHolder(-2087036337, (androidx.compose.runtime.Composer) composer, false);
                    }
                } else {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    composerImpl2.startReplaceGroup(-2087034775);
                    SelectedDictateWord selectedDictateWord3 = this.selectedWord;
                    // The radio-button body gets the choices list instead of isAnswered; the final
                    // 5 is passed to ComposeScreenLambda as given.
                    UiComposablesKt.ColoredContainer(0.0f, 0L, k0.h.d(-1110189706, new ComposeScreenLambda(currentWordClickLambda, str, this.choices, dispatchingCallback, this.wordState, selectedDictateWord3, 5), composerImpl2), composerImpl2, 384, 3);
                    composerImpl2.endReplaceGroup();
                }
            } else {
                // With no type, an empty replace group is opened and closed, so nothing is drawn.
                androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer;
                composerImpl3.startReplaceGroup(-272634212);
                composerImpl3.endReplaceGroup();
            }
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
