/*
 * Keeps state for SyncSectionProgressWorker.uploadUnsyncedProgress between calls; o records the
 * value it gets, flags label and calls uploadUnsyncedProgress with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncSectionProgressWorker;

public final class SectionProgressStepF extends c_2 {
    /**
     * Public worker-typed slot, reachable by the method that receives this object.
     */
    public SyncSectionProgressWorker L$0;
    public Object result;

    public int label;

    public final SyncSectionProgressWorker this$0;

    public SectionProgressStepF(SyncSectionProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadUnsyncedProgress(this);
    }
}
