/*
 * Continuation for a SuspendingMapper's emit; resuming it stores the result, sets the sign bit of
 * flags and calls emit again with a null value and this object.
 */
package app.reset;

import app.adm.SuspendingMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryPatchContinuation extends ContinuationImpl {
    public final SuspendingMapper owner;
    public Object value;
    public int flags;

    public RetryPatchContinuation(SuspendingMapper seasonNotifier, Continuation continuation) {
        super(continuation);
        this.owner = seasonNotifier;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
