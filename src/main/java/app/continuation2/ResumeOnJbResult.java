/*
 * Resumes a suspended MappingCollector.emit call by saving the result, setting the top bit of
 * label, and calling outer.emit again with null and this continuation.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;
import app.leitner.MappingCollector;

public final class ResumeOnJbResult extends ContinuationImpl {
    public final MappingCollector outer;
    public Object result;
    public int label;

    public ResumeOnJbResult(MappingCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
