/*
 * Re-enters GameStateFilter.invoke on resumption after saving the result and setting label's top
 * bit; this object is passed as the continuation, with null as the first argument.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class ResumeOnRThird extends ContinuationImpl {
    public final GameStateFilter outer;
    public Object result;
    public int label;

    public ResumeOnRThird(GameStateFilter outer, Continuation completion) {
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
