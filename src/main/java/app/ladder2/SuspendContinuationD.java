/*
 * Holds the resumed value and label for a suspended GameStateFilter.invoke, and re-enters invoke
 * with a null argument and itself when resumed.
 */
package app.ladder2;

import app.continuation2.GameStateFilter;
import app.coroutines3.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for GameStateFilter.invoke
public final class SuspendContinuationD extends ContinuationImpl {

    public Object result;
    public int label;
    public final GameStateFilter this$0;

    public SuspendContinuationD(GameStateFilter gameStateFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = gameStateFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so label 0 becomes Integer.MIN_VALUE and label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null,  this);
    }
}
