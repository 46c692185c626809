/*
 * Reports Boolean.TRUE only when the given index is the list's last index and the fraction is
 * exactly 1.0f, and Boolean.FALSE otherwise. invoke takes index, challenges and fraction in that
 * order, stores them on a new instance and returns the result of invokeSuspend, which does not
 * suspend.
 */
package app.story;

import kotlin.collections.CollectionsKt;
import app.ui.compose4.ContentUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Suspend helper that determines whether the last challenge has been completed.
 */
public final class IsLastCompleteSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public List challenges;

    public float fraction;

    public int index;

    public IsLastCompleteSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object indexObj, Object challengesObj, Object fractionObj, Object continuationObj) {
        int intValue = ((Number) indexObj).intValue();
        List list = (List) challengesObj;
        float floatValue = ((Number) fractionObj).floatValue();
        Continuation continuation = (Continuation) continuationObj;
        IsLastCompleteSuspend lambda = new IsLastCompleteSuspend(4, continuation);
        lambda.index = intValue;
        lambda.challenges = list;
        lambda.fraction = floatValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        int currentIndex = this.index;
        List list = this.challenges;
        float currentFraction = this.fraction;
        // Exact float equality: with 3 challenges, index 2 and fraction 1.0f give TRUE, but
        // fraction 0.99f or index 1 give FALSE; a ratio of equal counts such as 5f / 5f is exactly
        // 1.0f and passes.
        if (currentIndex != CollectionsKt.getLastIndex(list) || currentFraction != 1.0f) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
