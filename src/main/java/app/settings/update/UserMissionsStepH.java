/*
 * Holds state for SyncUserMissionsWorker.doWork; o stores the incoming value in result, sets the
 * sign bit of label and calls doWork again with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncUserMissionsWorker;

public final class UserMissionsStepH extends c_2 {
    public Object result;

    public int label;

    /**
     * Set once in the constructor; o always calls through it.
     */
    public final SyncUserMissionsWorker this$0;

    public UserMissionsStepH(SyncUserMissionsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
