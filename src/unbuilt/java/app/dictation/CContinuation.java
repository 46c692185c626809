/*
 * Carries the paused state of a call on a ContentCoverMapper; resuming stores the result, sets the
 * top bit of flags and calls d on the owner with null and this object.
 */
package app.dictation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final ContentCoverMapper owner;

    public CContinuation(ContentCoverMapper contentCoverMapper, Continuation continuation) {
        super(continuation);
        this.owner = contentCoverMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
