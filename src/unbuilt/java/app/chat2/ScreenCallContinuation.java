/*
 * Continuation for a suspending emit call on a ContentCoverMapper. On resume it saves the
 * delivered value in result, sets the sign bit of labelBits, and calls owner.emit again, passing
 * itself as the continuation.
 */
package app.chat2;

import app.dictation.ContentCoverMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenCallContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final ContentCoverMapper owner;

    public ScreenCallContinuation(ContentCoverMapper contentCoverMapper, Continuation continuation) {
        super(continuation);
        this.owner = contentCoverMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
