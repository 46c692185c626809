package app.flow.internal;

import app.flow.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for EmitCollector.emit: when resumed it saves the result, flags the state and
 * calls emit again with itself.
 */
public final class FlowCollectContinuation extends ContinuationImpl {


    public Object value;
    public int state;


    public final EmitCollector emitCollector;

    public FlowCollectContinuation(EmitCollector emitCollector, Continuation completion) {
        super(completion);
        this.emitCollector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit is set and the lower bits stay, so a state of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.emitCollector.emit(null, this);
    }
}
