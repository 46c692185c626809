// Bridge to kotlin.coroutines.jvm.internal.ContinuationImpl (o = invokeSuspend).
package Yb;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /**
     * Subclasses put the resumable body here; it receives exactly the value that invokeSuspend was
     * given.
     */
    public abstract Object o(Object result);

    /**
     * Marked final so subclasses cannot bypass o; every resumption of this continuation ends up in
     * o.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
