// Bridge to kotlin.coroutines.jvm.internal.SuspendLambda (see Yb.SuspendLambda).
package app.coroutines3;

import kotlin.coroutines.Continuation;

/**
 * Both constructors only forward their arguments to the Yb.SuspendLambda constructors of the same
 * shape.
 */
public abstract class SuspendLambda extends Yb.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * This is the form without a completion continuation.
     */
    public SuspendLambda(int arity) {
        super(arity);
    }
}
