/*
 * Suspended state for PurchaseStateRepository.navigate, with a ProfileScreens slot. Resuming
 * stores the value in result, flags label, and re-enters navigate with two null arguments and this
 * object, passing its result straight back.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;
import app.ui6.ProfileScreens;

public final class NavigateContinuation extends ContinuationImpl {
    public ProfileScreens L$0;
    public Object result;
    public int label;
    public final PurchaseStateRepository this$0;

    public NavigateContinuation(PurchaseStateRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_navigate = this.this$0.navigate(null, null, this);
        return obj_navigate;
    }
}
