/*
 * Holds state for SyncUserMissionsWorker.uploadUnsyncedMissions across calls; o records the value
 * it receives, sets the sign bit of label and re-enters uploadUnsyncedMissions with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncUserMissionsWorker;

public final class UserMissionsStepJ extends c_2 {
    /**
     * Worker-typed slot, public so uploadUnsyncedMissions can use it through this object.
     */
    public SyncUserMissionsWorker L$0;
    public Object result;
    public int label;

    public final SyncUserMissionsWorker this$0;

    public UserMissionsStepJ(SyncUserMissionsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadUnsyncedMissions(this);
    }
}
