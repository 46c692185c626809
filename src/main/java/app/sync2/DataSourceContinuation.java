/*
 * Resume state for the owning ContentMapper's suspending emit. On resume it saves the result, sets
 * the sign bit of label to mark the call as resumed, and re-enters emit with null and itself.
 */
package app.sync2;

import app.content.mapping.ContentMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentMapper owner;

    public DataSourceContinuation(ContentMapper contentMapper0, Continuation continuation0) {
        super(continuation0);
        this.owner = contentMapper0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
