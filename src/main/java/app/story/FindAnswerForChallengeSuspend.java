/*
 * Finds the StoryAnswers whose id equals the given challenge's id by scanning the answer list in
 * order, returning the first match or null. invoke binds the challenge and the list, in that
 * argument order, to a fresh instance and evaluates invokeSuspend immediately without suspending.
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
import progress.StoryProgress.StoryAnswers;

/**
 * Helper coroutine for locating the answer matching the current challenge.
 */
public final class FindAnswerForChallengeSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public List answers;

    public StoryContent.StoryChallenge challenge;

    public FindAnswerForChallengeSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object challengeObj, Object answersObj, Object continuationObj) {
        StoryContent.StoryChallenge storyChallenge = (StoryContent.StoryChallenge) challengeObj;
        List list = (List) answersObj;
        Continuation continuation = (Continuation) continuationObj;
        FindAnswerForChallengeSuspend lambda = new FindAnswerForChallengeSuspend(3, continuation);
        lambda.challenge = storyChallenge;
        lambda.answers = list;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        StoryContent.StoryChallenge currentChallenge = this.challenge;
        // Example: for challenge id 4 and answer ids [null, 2, 4, 4], the null id is passed over
        // and the third element is returned; an empty list or a list with no equal id yields null.
        for (Object next : this.answers) {
            Integer answerId = ((StoryAnswers) next).getId();
            int challengeId = currentChallenge.getId();
            // The null check must come first because an answer id is a boxed Integer that may be
            // absent, while the challenge id is a primitive int.
            if (answerId != null && answerId.intValue() == challengeId) {
                return next;
            }
        }
        return null;
    }
}
