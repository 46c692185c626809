/*
 * Continuation used with SuspendingMapper.emit: when resumed, it saves the result and calls emit
 * again, passing itself.
 */
package app.selection;

import kotlin.coroutines.Continuation;

import app.adm.SuspendingMapper;

import app.coroutines3.ContinuationImpl;

/**
 * Continuation state for a suspending call of {@link SuspendingMapper}.
 */
public final class DelegateContinuation extends ContinuationImpl {

    public final SuspendingMapper source;
    public Object result;
    public int label;

    public DelegateContinuation(SuspendingMapper layoutCacheKt, Continuation completion) {
        super(completion);
        this.source = layoutCacheKt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, leaving the low bits as they were; emit gets null as its
        // value argument.
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
