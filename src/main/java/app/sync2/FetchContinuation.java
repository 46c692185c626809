/*
 * Resume state for refreshSubscription on the owning purchase view model. When resumed, it stores
 * the incoming result, sets the sign bit of label as the resumed marker, and calls
 * refreshSubscription again with null and this object.
 */
package app.sync2;

import api.model.NewSubscriptions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public PurchaseViewModel viewModel;
    public NewSubscriptions subscriptions;
    public Object result;
    public int label;
    public final PurchaseViewModel owner;

    public FetchContinuation(PurchaseViewModel purchaseViewModel0, ContinuationImpl $receiver) {
        super($receiver);
        this.owner = purchaseViewModel0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return app.fetch.FetchContinuationViewModelsKt.refreshSubscription(this.owner, null, this);
    }
}
