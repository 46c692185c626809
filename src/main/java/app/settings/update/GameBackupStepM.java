/*
 * Holds state for SyncFetchGameBackupWorker.doWork, with only result and label as its own fields;
 * o stores the incoming value, flags label and re-enters doWork.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncFetchGameBackupWorker;

public final class GameBackupStepM extends c_2 {
    public Object result;

    public int label;

    public final SyncFetchGameBackupWorker this$0;

    public GameBackupStepM(SyncFetchGameBackupWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Marks the label by setting its sign bit; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
