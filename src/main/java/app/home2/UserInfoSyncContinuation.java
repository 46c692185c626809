/*
 * Suspended frame for StartupSyncTaskKt.syncUserInfo. It keeps a Context and a Function1 callback,
 * plus the result and label, so the call can continue after suspending.
 */
package app.home2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import app.coroutines3.ContinuationImpl;

import app.sync3.StartupSyncTask;
import app.sync3.StartupSyncTaskKt;

public final class UserInfoSyncContinuation extends ContinuationImpl {
    public Context L$0;
    public Function1 L$1;
    public Object result;
    public int label;
    public final StartupSyncTask this$0;

    public UserInfoSyncContinuation(StartupSyncTask appSyncTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming, so syncUserInfo reads the saved Context and callback from
        // here instead of its three null arguments.
        this.label |= Integer.MIN_VALUE;
        return StartupSyncTaskKt.syncUserInfo(this.this$0, null, null, null, this);
    }
}
