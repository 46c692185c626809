/*
 * Holds state for SyncSectionProgressWorker.isSectionSynced; o records the value it receives,
 * flags label and calls isSectionSynced with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncSectionProgressWorker;

public final class SectionProgressStepB extends c_2 {
    public Object result;
    public int label;

    public final SyncSectionProgressWorker this$0;

    public SectionProgressStepB(SyncSectionProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // After this line label is negative; a label of 1 reads 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSectionSynced(this);
    }
}
