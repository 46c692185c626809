/*
 * Keeps two Objects, a SuspendLambdaContinuation and a CursorPosition in tier across a suspension
 * of LadderGameViewModel.updateCursor. When resumed, it calls updateCursor again with two null
 * arguments and itself.
 */
package app.ladder2;

import app.coroutines3.ContinuationImpl;
import app.conversation.SuspendLambdaContinuation;

// Continuation state for LadderGameViewModel.updateCursor
public final class SuspendContinuationO extends ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public SuspendLambdaContinuation L$2;
    public CursorPosition tier;
    public Object result;
    public int label;
    public final LadderGameViewModel this$0;

    public SuspendContinuationO(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = ladderGameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns label 3 into -2147483645 and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateCursor(null, null, this);
    }
}
