/*
 * Suspended frame for StartupSyncTaskKt.resetQuizProgress. It keeps a Context, the resumed result
 * and the state label so that the call can continue after suspension.
 */
package app.home2;

import android.content.Context;

import app.coroutines3.ContinuationImpl;

import app.sync3.StartupSyncTask;
import app.sync3.StartupSyncTaskKt;

public final class QuizResetContinuation extends ContinuationImpl {
    public Context L$0;
    public Object result;
    public int label;
    public final StartupSyncTask this$0;

    public QuizResetContinuation(StartupSyncTask appSyncTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resuming, so resetQuizProgress takes its state from these fields and
        // not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return StartupSyncTaskKt.resetQuizProgress(this.this$0, null, null, this);
    }
}
