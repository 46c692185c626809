/*
 * Carries the paused state of LadderGameViewModel.moveCursor; resuming stores the result, sets the
 * top bit of flags and calls moveCursor on host2 with 0, null and this object.
 */
package app.ladder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public Object value;
    public int flags;
    public final LadderGameViewModel host2;

    public MContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host2.moveCursor(0, null, this);
    }
}
