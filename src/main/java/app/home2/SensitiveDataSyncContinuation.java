/*
 * Suspended frame for StartupSyncTaskKt.scheduleSensitiveDataSync. It holds a Context, the value
 * it is resumed with and the state label, so the call can continue after suspending.
 */
package app.home2;

import android.content.Context;

import app.coroutines3.ContinuationImpl;

import app.sync3.StartupSyncTask;
import app.sync3.StartupSyncTaskKt;

public final class SensitiveDataSyncContinuation extends ContinuationImpl {
    public Context L$0;
    public Object result;
    public int label;
    public final StartupSyncTask this$0;

    public SensitiveDataSyncContinuation(StartupSyncTask appSyncTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume so scheduleSensitiveDataSync continues from the stored label, with its
        // arguments taken from the frame and not the nulls.
        this.label |= Integer.MIN_VALUE;
        return StartupSyncTaskKt.scheduleSensitiveDataSync(this.this$0, null, null, this);
    }
}
