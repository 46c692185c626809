/*
 * Carries state for SyncCourseProgressWorker.doWork across calls; o saves the value it receives,
 * flags label and re-enters doWork with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncCourseProgressWorker;

import java.util.List;

public final class CourseProgressStepF extends c_2 {
    /**
     * Public slots typed as the worker and a raw List, open to the method that receives this
     * object.
     */
    public SyncCourseProgressWorker L$0;
    public List L$1;
    public Object result;

    public int label;

    public final SyncCourseProgressWorker this$0;

    public CourseProgressStepF(SyncCourseProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE turns on only the top bit; running it twice leaves label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
