/*
 * Keeps state for SyncLearningChainWorker.syncLearningChain between calls; o records the incoming
 * value, sets the sign bit of label and re-enters syncLearningChain with this object.
 */
package app.settings.update;

import Yb.c_2;

import api.model.SyncChainResponse;

import com.melritia.shiva.worker.sync.SyncLearningChainWorker;

public final class LearningChainStepT extends c_2 {
    /**
     * An untyped slot and, below it, one typed as SyncChainResponse, both public.
     */
    public Object L$0;
    public SyncChainResponse L$1;
    public Object result;

    public int label;

    public final SyncLearningChainWorker this$0;

    public LearningChainStepT(SyncLearningChainWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Returns exactly what syncLearningChain returns.
        return this.this$0.syncLearningChain(this);
    }
}
