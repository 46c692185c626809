/*
 * Resolves a sentence to its matching entry in a list of speaking sentences, or clears the view
 * model's selection when asked. Each i call builds a fresh instance carrying the list, the
 * sentence and the clear flag, and runs o on it at once.
 */
package app.speaking;

import com.melritia.shiva.model.content.SpeakingContent;

import java.util.List;

public final class SentenceMatcher extends Yb.j_2 implements kotlin.jvm.functions.Function4 {
    public List words;
    public SpeakingContent.Sentence sentence;
    public boolean clearSelection;
    public final SpeakingViewModel viewModel;

    public SentenceMatcher(SpeakingViewModel speakingViewModel, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.viewModel = speakingViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        SpeakingContent.Sentence sentence2 = (SpeakingContent.Sentence) obj2;
        boolean clear = (Boolean) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        SentenceMatcher sentenceMatcher = new SentenceMatcher(this.viewModel, continuation);
        sentenceMatcher.words = list;
        sentenceMatcher.sentence = sentence2;
        sentenceMatcher.clearSelection = clear;
        return sentenceMatcher.o(Sb.A_2.a);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(obj);
        List list = this.words;
        SpeakingContent.Sentence sentence2 = this.sentence;
        boolean clear = this.clearSelection;
        // Clearing takes priority: it selects null with false and returns null without looking at
        // the list.
        if (clear) {
            this.viewModel.selectSentence(null, false);
            return null;
        }
        // The first entry whose sentence id equals the given one is returned; a null sentence or
        // no match yields null, and each entry's sentence must be non-null.
        for (Object next : list) {
            if (sentence2 != null && ((SpeakingSentence) next).sentence.getSentence_id() == sentence2.getSentence_id()) {
                return (SpeakingSentence) next;
            }
        }
        return null;
    }
}
