package app.home2;

import android.content.Context;

import app.chat.SuspendAction;

import app.coroutines3.ContinuationImpl;

import app.sync3.StartupSyncTask;

/**
 * Saved state for a suspended StartupSyncTask.syncUserInfo call, with a Context slot and a
 * SuspendAction slot.
 */
public final class UserInfoSyncContinuation extends ContinuationImpl {
    public Context L$0;
    public SuspendAction L$1;
    public Object result;
    public int label;
    public final StartupSyncTask this$0;

    public UserInfoSyncContinuation(StartupSyncTask appSyncTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value and sets the top bit of label, then re-enters with three null
        // arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StartupSyncTask.syncUserInfo(this.this$0, null, null, null, this);
    }
}
