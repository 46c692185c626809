/*
 * Carries the suspended state of ContentMapper.emit. On resume it saves the incoming value in
 * result and flags label. It then calls emit again with a null value and itself, returning emit's
 * result unchanged.
 */
package app.sync2;

import app.content.mapping.ContentMapper;
import app.coroutines3.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentMapper this$0;

    public EmitContinuation(ContentMapper $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_emit = this.this$0.emit(null, this);
        return obj_emit;
    }
}
