/*
 * Resumption state for LayoutTask.execute. On resume it saves the result, sets the sign bit of
 * state and calls execute again with null and itself.
 */
package app.flow.internal;

import app.actions.LayoutTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZipCollectContinuation extends ContinuationImpl {

    /**
     * Never assigned in this class, unlike layoutTask, which the constructor sets.
     */
    public LayoutTask collector;

    public int state;

    public Object source;
    public Object value;
    public final LayoutTask layoutTask;


    public ZipCollectContinuation(LayoutTask zipCollect, Continuation completion) {
        super(completion);
        layoutTask = zipCollect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The lower bits are kept, so state 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.layoutTask.execute(null, this);
    }
}
