/*
 * Resumes GameStateFilter.invoke: invokeSuspend stores result, ORs Integer.MIN_VALUE into label
 * leaving its lower bits intact, and calls outer.invoke(null, this) to carry on.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class ResumeOnRSecond extends ContinuationImpl {
    public final GameStateFilter outer;
    public Object result;
    public int label;

    public ResumeOnRSecond(GameStateFilter outer, Continuation completion) {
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
