/*
 * Keeps state across calls of SyncCourseProgressWorker.shouldSync; o records its argument in
 * result, flags label and calls shouldSync(null, this), returning its value.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncCourseProgressWorker;

import java.util.List;

public final class CourseProgressStepJ extends c_2 {
    /**
     * A raw List slot that shouldSync can reach through this object.
     */
    public List L$0;
    public Object result;

    public int label;

    public final SyncCourseProgressWorker this$0;

    public CourseProgressStepJ(SyncCourseProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldSync(null, this);
    }
}
