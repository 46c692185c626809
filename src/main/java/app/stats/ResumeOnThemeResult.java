/*
 * Resumes a suspended GameStateFilter.invoke call: invokeSuspend saves the result, ORs
 * Integer.MIN_VALUE into label so only its top bit changes, and calls outer.invoke with null and
 * this continuation.
 */
package app.stats;

import app.continuation2.GameStateFilter;
import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class ResumeOnThemeResult extends ContinuationImpl {
    public final GameStateFilter outer;
    public Object result;
    public int label;

    public ResumeOnThemeResult(GameStateFilter outer, Continuation completion) {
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
