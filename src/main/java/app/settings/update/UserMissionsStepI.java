/*
 * Keeps state for SyncUserMissionsWorker.markMissionsSynced; o saves its argument, flags label's
 * top bit and calls markMissionsSynced(null, this).
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncUserMissionsWorker;

public final class UserMissionsStepI extends c_2 {
    public Object result;
    public int label;

    public final SyncUserMissionsWorker this$0;

    public UserMissionsStepI(SyncUserMissionsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The result of markMissionsSynced goes back to o's caller unchanged.
        return this.this$0.markMissionsSynced(null, this);
    }
}
