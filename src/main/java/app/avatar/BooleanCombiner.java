/*
 * Combines two boolean flags in a suspend lambda that takes three arguments. invoke unpacks the
 * two Booleans and the continuation, builds a fresh instance holding the flags, and runs its body
 * at once. The body returns false only when forward is true and reverse is false; every other pair
 * gives true.
 */
package app.avatar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.compose4.ContentUiKt;

public final class BooleanCombiner extends SuspendLambda implements Function3 {
    public boolean forward;
    public boolean reverse;

    public BooleanCombiner(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        boolean forward = ((Boolean) arg1).booleanValue();
        boolean reverse = ((Boolean) arg2).booleanValue();
        Continuation completion = (Continuation) arg3;
        // A new instance per call keeps each call's pair in its own fields, not in the receiver's.
        BooleanCombiner combiner = new BooleanCombiner(3, completion);
        combiner.forward = forward;
        combiner.reverse = reverse;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        boolean forward = this.forward;
        boolean reverse = this.reverse;
        // Example: (true, false) gives false, while (false, false), (false, true) and (true, true)
        // give true.
        return Boolean.valueOf(!forward ? true : reverse);
    }
}
