/*
 * Holds the result and step label of a suspended call; when o gets a result it stores it and calls
 * GameStateFilter.invoke with a null first argument and itself.
 */
package app.shiva.coroutines;

import app.continuation2.GameStateFilter;

public final class ReviewContinuation extends Yb.c_2 {
    public int label;
    public final GameStateFilter it;
    public Object result;

    public ReviewContinuation(GameStateFilter gameStateFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.it = gameStateFilter;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.it.invoke(null, this);
    }
}
