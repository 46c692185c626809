/*
 * Continuation for a suspending emit call on a GameStateFilter. On resume it saves the delivered
 * value in result, sets the sign bit of labelBits, and calls repository.emit again, passing itself
 * as the continuation.
 */
package app.chat2;

import app.continuation2.GameStateFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final GameStateFilter repository;

    public RepositoryCallContinuation(GameStateFilter gameStateFilter, Continuation continuation) {
        super(continuation);
        this.repository = gameStateFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
