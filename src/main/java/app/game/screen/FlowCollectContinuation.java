/*
 * Continuation used while emitting through a SuspendingMapper. On resumption it stores the result,
 * ORs Integer.MIN_VALUE into label (1 becomes -2147483647), and re-enters flow.emit with null and
 * itself.
 */
package app.game.screen;

import app.adm.SuspendingMapper;
import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingMapper flow;

    public FlowCollectContinuation(SuspendingMapper adm, Continuation continuation) {
        super(continuation);
        this.flow = adm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
