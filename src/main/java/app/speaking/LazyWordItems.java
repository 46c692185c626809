/*
 * Renders one row of a Compose lazy list of speaking sentences. For the item index it picks the
 * sentence from words and reads the current correctness, selection and playback states. It passes
 * them, with a set of view-model callbacks, to CourseUiKt.answerRow. All inputs are captured at
 * construction, so a new instance is needed to see a different list or view model.
 */
package app.speaking;

import app.filter.ScreenLambda;
import app.quiz.actions.ActionRunner;
import androidx.compose.runtime.State;
import course.ui.DelegateAction;

import java.util.List;

public final class LazyWordItems implements kotlin.jvm.functions.Function4 {
    public final List<SpeakingSentence> words;
    public final SpeakingViewModel viewModel;
    public final State isCorrect;
    public final State selectedWord;
    public final State isPlaying;
    public final State wordSelection;
    public final State selectedWordState;
    public final androidx.navigation.NavController wordListState;

    public LazyWordItems(List<SpeakingSentence> list, SpeakingViewModel speakingViewModel, State isCorrect, State selectedWord, State isPlaying, State wordSelection, State selectedWordState, androidx.navigation.NavController wordListState) {
        this.words = list;
        this.viewModel = speakingViewModel;
        this.isCorrect = isCorrect;
        this.selectedWord = selectedWord;
        this.isPlaying = isPlaying;
        this.wordSelection = wordSelection;
        this.selectedWordState = selectedWordState;
        this.wordListState = wordListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        int i3;
        // Compose change flags for the item scope and the index
        if ((i2 & 6) == 0) {
            // When the caller has not settled the scope bits (mask 6), 4 marks the scope as
            // changed and 2 as unchanged; the index uses 32 and 16 in the mask 48 slot the same
            // way.
            i3 = i2 | (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((androidx.compose.runtime.Composer) composer).changed(i) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128; the result equals 146 only when scope and index are
        // both unchanged, bit 128 is set and bit 1 is clear, e.g. 2 | 16 | 128 = 146, which lets
        // shouldExecute return false so the row is skipped.
        boolean shouldCompose = (i3 & 147) != 146;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, i3 & 1)) {
            if (c0.u_2.f()) {
                c0.u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index from the lazy list must lie inside words, or get throws.
            SpeakingSentence sentenceAnswer = this.words.get(i);
            composerImpl.startReplaceGroup(306138711);
            // The row is enabled only when isCorrect is true and no word is selected; both values
            // are cast and unboxed, so a null Boolean would throw.
            boolean enabled = ((Boolean) this.isCorrect.getValue()) && ((String) this.selectedWord.getValue()) == null;
            boolean playing = (Boolean) this.isPlaying.getValue();
            SpeakingViewModel speakingViewModel = this.viewModel;
            SentenceClickAction sentenceClickAction = new SentenceClickAction(speakingViewModel, sentenceAnswer);
            ScreenLambda screenLambda = new ScreenLambda(9, speakingViewModel, sentenceAnswer);
            ActionRunner actionRunner = new ActionRunner(22, speakingViewModel, this.wordSelection);
            DelegateAction delegateAction = new DelegateAction(0, speakingViewModel, SpeakingViewModel.class, "resetCurrentSentenceAnswer", "resetCurrentSentenceAnswer()Lkotlinx/coroutines/Job;", 8, 16);
            ClearWordAction clearWordAction = new ClearWordAction(0, speakingViewModel, SpeakingViewModel.class, "clearCurrentSelectedWord", "clearCurrentSelectedWord()V", 0, 0);
            DelegateAction delegateAction2 = new DelegateAction(0, speakingViewModel, SpeakingViewModel.class, "playSelectedWord", "playSelectedWord()Lkotlinx/coroutines/Job;", 8, 17);
            // The last ActionRunner pairs the selected-word state with the NavController; the
            // current selected word and its text are read here so the row follows their changes.
            CourseUiKt.answerRow(sentenceAnswer, enabled, playing, sentenceClickAction, screenLambda, actionRunner, delegateAction, clearWordAction, delegateAction2, new ActionRunner(23, this.selectedWordState, this.wordListState), (SelectedSpeakingWord) this.selectedWordState.getValue(), (String) this.selectedWord.getValue(), composerImpl, 0);
            // Closes the group opened by startReplaceGroup; the two calls must stay paired.
            composerImpl.endReplaceGroup();
            if (c0.u_2.f()) {
                c0.u_2.h();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Sb.A_2.a;
    }
}
