/*
 * Holds state for SyncSectionProgressWorker.syncSectionProgressToServer; o saves the incoming
 * value, sets label's top bit and calls syncSectionProgressToServer(null, this), returning what it
 * returns.
 */
package app.settings.update;

import Yb.c_2;

import api.model.SyncProgressResult;

import com.melritia.shiva.worker.sync.SyncSectionProgressWorker;

public final class SectionProgressStepD extends c_2 {
    public SyncSectionProgressWorker L$0;
    /**
     * Typed slot for a SyncProgressResult, held with the worker slot on this object.
     */
    public SyncProgressResult L$1;
    public Object result;

    public int label;

    public final SyncSectionProgressWorker this$0;

    public SectionProgressStepD(SyncSectionProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Only bit 31 is set, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSectionProgressToServer(null, this);
    }
}
