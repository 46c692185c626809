/*
 * Computes answering progress as the share of a content's sentences that appear in the answered
 * list, each call building a fresh instance through b and running o at once.
 */
package app.speaking;

import com.melritia.shiva.model.content.SpeakingContent;

import java.util.List;

public final class ProgressCalculator extends Yb.j_2 implements kotlin.jvm.functions.Function3 {
    public List answered;
    public SpeakingContent content;

    public ProgressCalculator(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        SpeakingContent speakingContent = (SpeakingContent) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        ProgressCalculator progressCalculator = new ProgressCalculator(3, continuation);
        progressCalculator.answered = list;
        progressCalculator.content = speakingContent;
        return progressCalculator.o(Sb.A_2.a);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(obj);
        List list = this.answered;
        float size = (float) this.content.getSentences().size();
        int size2 = list.size();
        // No sentences or no answers give 0 without dividing; otherwise, e.g., 3 answered of 4
        // gives 0.75, which goes to mc.h.f with 0 and 1 as its other arguments.
        return new Float((size == 0.0f || size2 == 0) ? 0.0f : mc.h.f(((float) size2) / size, 0.0f, 1.0f));
    }
}
