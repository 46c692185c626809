// Bridge to kotlin.coroutines.jvm.internal.SuspendLambda (see Yb.SuspendLambda; a = create with swapped arguments,
// o = invokeSuspend).
package Yb;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Continuation completion, Object value);

    public abstract Object o(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
