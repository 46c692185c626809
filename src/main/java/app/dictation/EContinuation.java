/*
 * Carries the paused state of a GameStateFilter call: on resume it keeps the result in value, sets
 * the top bit of flags, and calls d on the repository with null and this object.
 */
package app.dictation;

import app.continuation2.GameStateFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final GameStateFilter repository;

    public EContinuation(GameStateFilter gameStateFilter, Continuation continuation) {
        super(continuation);
        this.repository = gameStateFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.d(null, this);
    }
}
