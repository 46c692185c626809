/*
 * Continuation that, when resumed, stores the value it receives and calls the collector's emit
 * again with itself, so emit can continue from where it paused.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;

import app.coroutines3.ContinuationImpl;

import app.leitner.MappingCollector;

public final class ResumeContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    /**
     * Bit flags read by the collector; the sign bit is set on each resume.
     */
    public int state;

    public ResumeContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Mark the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
