// Bridge to kotlin.coroutines.jvm.internal.ContinuationImpl.
package Yb;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Only forwards completion to the Kotlin base, which calls the subclass's invokeSuspend when
     * the continuation resumes.
     */
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
