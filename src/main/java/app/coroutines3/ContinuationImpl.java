// Bridge to kotlin.coroutines.jvm.internal.ContinuationImpl.
package app.coroutines3;

import kotlin.coroutines.Continuation;

/**
 * Subclasses inherit the Kotlin runtime's continuation machinery unchanged.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * completion is the continuation this one hands its result to.
     */
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
