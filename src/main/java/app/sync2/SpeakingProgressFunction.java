/*
 * Works out how far a user is through a speaking exercise, given its content and the user's
 * enhancement progress. invoke makes a fresh instance holding both inputs and runs invokeSuspend
 * at once, and that step never suspends. The result is answered sentences divided by total
 * sentences as a Float. It is null whenever there is no progress to report.
 */
package app.sync2;

import app.course.EnhancementProgress;
import progress.CourseAssistantProgressInfo;
import progress.SpeakingProgress;

import com.melritia.shiva.model.content.SpeakingContent;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;
import Tb.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;

public final class SpeakingProgressFunction extends SuspendLambda implements Function3 {
    public SpeakingContent content; public EnhancementProgress progress;

    public SpeakingProgressFunction(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final SpeakingProgressFunction speakingProgressFunction = new SpeakingProgressFunction(3, (Continuation)o3);
        speakingProgressFunction.content = (SpeakingContent)o;
        speakingProgressFunction.progress = (EnhancementProgress)o2;
        return speakingProgressFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(o);
        final SpeakingContent content = this.content;
        final EnhancementProgress progress = this.progress;
        CourseAssistantProgressInfo progressInfo;
        SpeakingProgress speaking;
        List answers;
        // Each step of the chain may be null. If any step is null, answers falls back to an empty
        // list, which makes the result null further down.
        if (progress == null || (progressInfo = progress.getProgressInfo()) == null || (speaking = progressInfo.getSpeaking()) == null || (answers = speaking.getAnswers()) == null) {
            answers = EmptyList.INSTANCE;
        }
        // content must be non-null. A missing content or sentence list fails here instead of
        // giving null.
        final int size = content.getSentences().size();
        CourseAssistantProgressInfo progressInfo2;
        SpeakingProgress speaking2;
        if (progress != null && (progressInfo2 = progress.getProgressInfo()) != null) {
            speaking2 = progressInfo2.getSpeaking();
        }
        else {
            speaking2 = null;
        }
        // share of answered sentences, only while the speaking part is in progress and not passed
        if (progress != null && speaking2 != null && !progress.getPassed() && !answers.isEmpty() && size != 0) {
            return new Float(answers.size() / (float)size);
        }
        return null;
    }
}
