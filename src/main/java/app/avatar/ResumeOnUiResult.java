/*
 * Resumes a suspended GameStateFilter.invoke call: invokeSuspend stores the incoming result, sets
 * the sign bit of label, and calls outer.invoke again with a null first argument and this object
 * as the continuation.
 */
package app.avatar;

import app.continuation2.GameStateFilter;
import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class ResumeOnUiResult extends ContinuationImpl {
    public final GameStateFilter outer;
    public Object result;
    public int label;

    public ResumeOnUiResult(GameStateFilter outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the top bit, so the lower bits of label keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
