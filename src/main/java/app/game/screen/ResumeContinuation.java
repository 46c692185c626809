/*
 * Resumption point for a SuspendingMapper emit. It keeps the resumed value in result, ORs
 * Integer.MIN_VALUE into label so the lower bits are unchanged, and calls flow.emit again with
 * null and itself.
 */
package app.game.screen;

import app.adm.SuspendingMapper;
import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingMapper flow;

    public ResumeContinuation(SuspendingMapper adm, Continuation continuation) {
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
