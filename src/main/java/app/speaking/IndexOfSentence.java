/*
 * Finds where the currently selected sentence sits in a list of sentences, giving its position or
 * -1. Each call to i builds a fresh instance holding the list, the selected answer and the reset
 * flag, then runs o on it at once, so no state carries over between calls.
 */
package app.speaking;

import com.melritia.shiva.model.content.SpeakingContent;

import java.util.List;

public final class IndexOfSentence extends Yb.j_2 implements kotlin.jvm.functions.Function4 {
    public List sentences;
    public SpeakingSentence selectedWord;
    public boolean reset;

    public IndexOfSentence(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        SpeakingSentence sentenceAnswer = (SpeakingSentence) obj2;
        boolean resetFlag = (Boolean) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        IndexOfSentence indexOfSentence = new IndexOfSentence(4, continuation);
        indexOfSentence.sentences = list;
        indexOfSentence.selectedWord = sentenceAnswer;
        indexOfSentence.reset = resetFlag;
        return indexOfSentence.o(Sb.A_2.a);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(obj);
        List list = this.sentences;
        SpeakingSentence sentenceAnswer = this.selectedWord;
        boolean resetFlag = this.reset;
        // -1 stays when reset is true, nothing is selected, the selection has no sentence, or no
        // id matches; e.g. ids 5, 7, 9 with 7 selected give 1.
        int index = -1;
        if (!resetFlag) {
            int i = 0;
            // Elements are cast to SpeakingContent.Sentence and matched by getSentence_id, so the
            // first match wins if ids repeat.
            for (SpeakingContent.Sentence sentence : (List<SpeakingContent.Sentence>) list) {
                if (sentenceAnswer != null) {
                    SpeakingContent.Sentence selected = sentenceAnswer.sentence;
                    if (selected != null && sentence.getSentence_id() == selected.getSentence_id()) {
                        index = i;
                        break;
                    }
                }
                i++;
            }
        }
        return new Integer(index);
    }
}
