/*
 * Carries the paused state of LadderGameViewModel.handleResult with a LadderGameState slot;
 * resuming stores the result in value, sets the top bit of flags and calls handleResult on host2
 * with null and this object.
 */
package app.ladder2;

import com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public LadderGameState channel;
    public Object value;
    public int flags;
    public final LadderGameViewModel host2;

    public QContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host2.handleResult(null, this);
    }
}
