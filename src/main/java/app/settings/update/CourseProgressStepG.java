/*
 * Keeps state for SyncCourseProgressWorker.markCoursesSynced between calls; o records the incoming
 * value, sets label's top bit and calls markCoursesSynced again, passing null first and this
 * object second.
 */
package app.settings.update;

import Yb.c_2;

import api.model.SyncProgressResult;

import com.melritia.shiva.worker.sync.SyncCourseProgressWorker;

public final class CourseProgressStepG extends c_2 {
    public SyncCourseProgressWorker L$0;
    /**
     * Typed slot for a SyncProgressResult, kept on this object so it is still at hand when o calls
     * back in.
     */
    public SyncProgressResult L$1;
    public Object result;

    public int label;

    public final SyncCourseProgressWorker this$0;

    public CourseProgressStepG(SyncCourseProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Whatever markCoursesSynced returns is handed straight back to o's caller.
        return this.this$0.markCoursesSynced(null, this);
    }
}
