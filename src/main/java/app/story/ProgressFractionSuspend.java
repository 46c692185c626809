/*
 * Produces a boxed Float equal to the number of answers divided by the number of challenges in the
 * story, or 0 when the story has no challenges. invoke places the story and the answer list on a
 * fresh instance and returns invokeSuspend's value directly.
 */
package app.story;

import app.ui.compose4.ContentUiKt;
import com.melritia.shiva.model.content.StoryContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Computes the share of the story's challenges that have answers.
 */
public final class ProgressFractionSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public List answers;

    public StoryContent story;

    public ProgressFractionSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object storyObj, Object answersObj, Object continuationObj) {
        StoryContent content = (StoryContent) storyObj;
        List list = (List) answersObj;
        Continuation continuation = (Continuation) continuationObj;
        ProgressFractionSuspend lambda = new ProgressFractionSuspend(3, continuation);
        lambda.story = content;
        lambda.answers = list;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        StoryContent story = this.story;
        List answers = this.answers;
        int size = story.getChallenges().size();
        // The zero guard avoids a float division by zero, which would yield NaN or infinity; 2
        // answers over 5 challenges give 0.4f, and the ratio is not capped, so 6 answers over 5
        // challenges give 1.2f.
        return new Float(size == 0 ? 0.0f : ((float) answers.size()) / ((float) size));
    }
}
