/*
 * Maps a challenge list and an index to one StoryChallenge, lowering an index past the end to the
 * last position and falling back to a newly built StoryChallenge when no element is found. invoke
 * copies its arguments into a fresh instance and runs invokeSuspend at once, which never suspends
 * and returns the challenge itself.
 */
package app.story;

import app.ui.common.ListUtils;
import app.ui.common.UiHelpersKt;
import app.ui.compose4.ContentUiKt;
import com.melritia.shiva.model.content.StoryContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Picks the challenge at the given index, clamped to the last one, or an empty challenge if there is none.
 */
public final class ChallengeAtIndexSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public List challenges;

    public int index;

    public ChallengeAtIndexSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object challengesObj, Object indexObj, Object continuationObj) {
        List list = (List) challengesObj;
        int intValue = ((Number) indexObj).intValue();
        Continuation continuation = (Continuation) continuationObj;
        // Each call gets its own instance, so this receiver's fields are never overwritten by the
        // arguments.
        ChallengeAtIndexSuspend lambda = new ChallengeAtIndexSuspend(3, continuation);
        lambda.challenges = list;
        lambda.index = intValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        List challenges = this.challenges;
        int lastIndex = this.index;
        // Example: with 5 challenges and index 7 the bound is 4, so the last challenge is used,
        // while index 2 stays 2; an empty list makes the bound -1, and only indexes at or above
        // the bound are lowered.
        if (lastIndex >= kotlin.collections.CollectionsKt.getLastIndex(challenges)) {
            lastIndex = kotlin.collections.CollectionsKt.getLastIndex(challenges);
        }
        StoryContent.StoryChallenge storyChallenge = (StoryContent.StoryChallenge) ListUtils.getOrNull(lastIndex, challenges);
        if (storyChallenge == null) {
            return new StoryContent.StoryChallenge();
        }
        return storyChallenge;
    }
}
