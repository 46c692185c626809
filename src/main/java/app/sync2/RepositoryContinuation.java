/*
 * Resume state for the owning SuspendDispatcher's emit. On resume it saves the result, sets the
 * sign bit of label to flag the call as resumed, and re-enters emit with null and itself.
 */
package app.sync2;

import app.callbacks.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public RepositoryContinuation(SuspendDispatcher dispatcher0, Continuation continuation0) {
        super(continuation0);
        this.owner = dispatcher0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
