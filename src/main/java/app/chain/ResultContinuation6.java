package app.chain;

import app.content2.SuspendStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep step;

    public ResultContinuation6(SuspendStep suspendStep, Continuation continuation) {
        super(continuation);
        this.step = suspendStep;
    }

    /**
     * Stores the resume value, sets label's sign bit to mark a resume, and re-enters step.emit
     * with null.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
