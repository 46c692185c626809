/*
 * Holds the suspended state of PurchaseStateRepository.addAndRemoveItems. When resumed, it records
 * the incoming value in result and flags label. It then hands itself back to that method and
 * returns whatever the method returns.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;

public final class AddAndRemoveItemsContinuation extends ContinuationImpl {
    public PurchaseStateRepository L$0;
    public Object result;
    public int label;
    public final PurchaseStateRepository this$0;

    public AddAndRemoveItemsContinuation(PurchaseStateRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_addAndRemoveItems = this.this$0.addAndRemoveItems(this);
        return obj_addAndRemoveItems;
    }
}
