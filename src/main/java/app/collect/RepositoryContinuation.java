/*
 * Continuation that, when resumed, stores the result it gets, sets the top bit of flags and calls
 * the filter's invoke again, passing a null first argument and itself as the continuation.
 */
package app.collect;

import kotlin.coroutines.Continuation;
import Yb.ContinuationImpl;
import app.continuation2.GameStateFilter;

public final class RepositoryContinuation extends ContinuationImpl {

    public Object result;
    public int flags;
    public final GameStateFilter repository;

    public RepositoryContinuation(GameStateFilter repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low 31 bits of flags as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return repository.invoke(null, this);
    }
}
