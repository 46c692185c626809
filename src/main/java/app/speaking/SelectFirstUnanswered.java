/*
 * Reacts to a new list of speaking sentences by auto-selecting the first one still NOT_ANSWERED in
 * the view model. This happens only when the list is non-empty, no speaking is under way and
 * answering is not enabled. invoke builds a fresh instance through a, which stores the list, then
 * runs o and returns the unit value whatever o produced.
 */
package app.speaking;

import com.melritia.shiva.migration.entity.EnhancementAnswerState;

import java.util.Iterator;
import java.util.List;

public final class SelectFirstUnanswered extends Yb.j_2 implements kotlin.jvm.functions.Function2 {
    public Object sentences;
    public final SpeakingViewModel viewModel;

    public SelectFirstUnanswered(SpeakingViewModel speakingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = speakingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        SelectFirstUnanswered selectFirstUnanswered = new SelectFirstUnanswered(this.viewModel, continuation);
        selectFirstUnanswered.sentences = obj;
        return selectFirstUnanswered;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        SelectFirstUnanswered selectFirstUnanswered = (SelectFirstUnanswered) a((kotlin.coroutines.Continuation) obj2, list);
        kotlin.Unit unit = Sb.A_2.a;
        selectFirstUnanswered.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(obj);
        List list = (List) this.sentences;
        if (!list.isEmpty()) {
            SpeakingViewModel speakingViewModel = this.viewModel;
            // isSpeaking is set before the search, so later calls on this view model skip this
            // block while it stays true, even when no unanswered sentence is found.
            if (!speakingViewModel.isSpeaking && !(Boolean) speakingViewModel.answerEnabled.state.getValue()) {
                speakingViewModel.isSpeaking = true;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // obj is reused as the search result and ends null when every sentence has
                        // another answerState.
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((SpeakingSentence) obj).answerState == EnhancementAnswerState.NOT_ANSWERED) {
                        break;
                    }
                }
                SpeakingSentence sentenceAnswer = (SpeakingSentence) obj;
                // With no unanswered sentence, null is selected; false is passed, unlike the true
                // a user click sends through SentenceClickAction.
                speakingViewModel.selectSentence(sentenceAnswer != null ? sentenceAnswer.sentence : null, false);
            }
        }
        return Sb.A_2.a;
    }
}
