/*
 * Holds state for SyncFetchGameBackupWorker.syncGameData across calls; o records the incoming
 * value, sets the sign bit of label and calls syncGameData(null, this), returning its result
 * unchanged.
 */
package app.settings.update;

import Yb.c_2;

import api.model.GameDataFetchBackupResponse;

import com.melritia.shiva.worker.sync.SyncFetchGameBackupWorker;

public final class GameBackupStepO extends c_2 {
    /**
     * Three slots typed as the worker, a GameDataFetchBackupResponse and a plain Object, all
     * public on this object.
     */
    public SyncFetchGameBackupWorker L$0;
    public GameDataFetchBackupResponse L$1;
    public Object L$2;
    public Object result;

    public int label;

    public final SyncFetchGameBackupWorker this$0;

    public GameBackupStepO(SyncFetchGameBackupWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Example: label 3 becomes 0x80000003; only the top bit differs.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncGameData(null, this);
    }
}
