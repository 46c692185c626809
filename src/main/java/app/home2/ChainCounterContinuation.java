/*
 * Holds the suspended state of NotificationHandler.isGuestUser between suspension points: the
 * value it is resumed with, its state label, and the handler that owns the call.
 */
package app.home2;

import app.coroutines3.ContinuationImpl;

public final class ChainCounterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationHandler this$0;

    public ChainCounterContinuation(NotificationHandler notificationHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = notificationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, the usual Kotlin coroutine convention,
        // so isGuestUser continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isGuestUser(null, this);
    }
}
