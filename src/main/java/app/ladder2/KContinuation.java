/*
 * Carries the paused state of LadderGameViewModel.onReachedEnd$shiva, keeping a view model and a
 * SyncCoroutine input; resuming stores the result, sets the top bit of flags and calls that method
 * on host2 with null and this object.
 */
package app.ladder2;

import app.sync2.SyncCoroutine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public SyncCoroutine input;
    public Object value;
    public int flags;
    public final LadderGameViewModel host2;

    public KContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host2.onReachedEnd$shiva(null, this);
    }
}
