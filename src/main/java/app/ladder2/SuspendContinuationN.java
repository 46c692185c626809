/*
 * Keeps a LadderGameViewModel reference across a suspension of dismissAfterDelay on the same view
 * model, and calls dismissAfterDelay again with itself when resumed.
 */
package app.ladder2;

import app.coroutines3.ContinuationImpl;

// Continuation state for LadderGameViewModel.dismissAfterDelay
public final class SuspendContinuationN extends ContinuationImpl {

    public LadderGameViewModel L$0;
    public Object tag;
    public int label;
    public final LadderGameViewModel this$0;

    public SuspendContinuationN(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = ladderGameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.tag = obj;
        // Adds only the sign bit, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dismissAfterDelay(this);
    }
}
