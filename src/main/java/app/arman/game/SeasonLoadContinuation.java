/*
 * Continuation for a SuspendingMapper's emit; resuming it stores the result, sets the sign bit of
 * flags and calls emit again with a null value and this object.
 */
package app.arman.game;

import app.adm.SuspendingMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeasonLoadContinuation extends ContinuationImpl {
    public final SuspendingMapper owner;
    public Object value;
    public int flags;

    public SeasonLoadContinuation(SuspendingMapper gameNotifier, Continuation continuation) {
        super(continuation);
        this.owner = gameNotifier;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
