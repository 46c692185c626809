/*
 * Resume state for handlePurchaseSuccess on the owning purchase view model. On resume it records
 * the result, sets the sign bit of label as the resumed marker, and calls handlePurchaseSuccess
 * again with two nulls and itself.
 */
package app.sync2;

import app.content.mapping.ActionTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PurchaseViewModel viewModel;
    public ActionTask task;
    public Object result;
    public int label;
    public final PurchaseViewModel owner;

    public LoadContinuation(PurchaseViewModel purchaseViewModel0, ContinuationImpl $receiver) {
        super($receiver);
        this.owner = purchaseViewModel0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.handlePurchaseSuccess(null, null, this);
    }
}
