/*
 * Continuation for a suspended emit call on a MappingCollector; when resumed it records the result
 * and calls emit again with itself.
 */
package app.challenge.ui;

import app.leitner.MappingCollector;
import kotlin.coroutines.Continuation;

public final class CallContinuationI extends Yb.c_2 {
    public final MappingCollector callable;
    public Object result;
    public int label;


    public CallContinuationI(MappingCollector outer, Continuation<? super CallContinuationI> continuation) {
        super(continuation);
        this.callable = outer;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return callable.emit(null, this);
    }
}
