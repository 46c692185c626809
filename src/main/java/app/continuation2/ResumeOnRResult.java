/*
 * Resumes a GameStateFilter.invoke call: it keeps the value it is resumed with in result, flags
 * label's sign bit, then re-enters outer.invoke passing null and itself.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class ResumeOnRResult extends ContinuationImpl {
    public final GameStateFilter outer;
    public Object result;
    public int label;

    public ResumeOnRResult(GameStateFilter outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
