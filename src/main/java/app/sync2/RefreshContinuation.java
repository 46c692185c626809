/*
 * Suspended state for PurchaseStateRepository.lastUnsuccessfulPurchaseType. Resuming records the
 * value in result, flags label and calls that method again with itself, returning whatever it
 * returns. It keeps no other locals.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseStateRepository this$0;

    public RefreshContinuation(PurchaseStateRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_refresh = this.this$0.lastUnsuccessfulPurchaseType(this);
        return obj_refresh;
    }
}
