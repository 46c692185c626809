/*
 * Keeps state for SyncFetchGameBackupWorker.syncGameBackup; o saves the value it receives into
 * result, sets label's top bit and calls syncGameBackup with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncFetchGameBackupWorker;

public final class GameBackupStepN extends c_2 {
    /**
     * Public worker-typed slot, separate from the final this$0 that o always calls through.
     */
    public SyncFetchGameBackupWorker L$0;
    public Object result;

    public int label;

    public final SyncFetchGameBackupWorker this$0;

    public GameBackupStepN(SyncFetchGameBackupWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncGameBackup(this);
    }
}
