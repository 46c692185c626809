/*
 * Keeps the suspended state of NotificationHandler.resumeChain across resumption: a DataStore
 * slot, the delivered result, the state label and the owning handler.
 */
package app.home2;

import app.coroutines3.ContinuationImpl;

import androidx.datastore.core.DataStore;

public final class ChainResumeContinuation extends ContinuationImpl {
    public DataStore L$0;
    public Object result;
    public int label;
    public final NotificationHandler this$0;

    public ChainResumeContinuation(NotificationHandler notificationHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = notificationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells resumeChain that it is resuming this frame, so its null
        // arguments are not used as fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeChain(null, null, this);
    }
}
