/*
 * Wraps a caller continuation for a suspending GameStateFilter call. On resume it keeps the value
 * in result, sets the top bit of label without touching its low 31 bits, and re-invokes source
 * with null and itself.
 */
package app.screens;

import app.continuation2.GameStateFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameStateFilter source;

    public StateContinuationA(GameStateFilter GameStateFilter,
                              Continuation Continuation) {
        super(Continuation);
        this.source = GameStateFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object Object) {
        this.result = Object;
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
