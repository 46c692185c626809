/*
 * Shared continuation with an empty context that ignores whatever it is resumed with.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Success and failure alike are dropped here, so nothing observes a result sent to this
     * instance.
     */
    @Override
    public final void resumeWith(Object result) {
    }

}
