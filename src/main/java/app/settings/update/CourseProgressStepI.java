/*
 * Holds state for SyncCourseProgressWorker.uploadProgress; o stores the value it is given, sets
 * the sign bit of label and calls uploadProgress(null, this).
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncCourseProgressWorker;

public final class CourseProgressStepI extends c_2 {
    public SyncCourseProgressWorker L$0;
    public Object result;
    public int label;

    public final SyncCourseProgressWorker this$0;

    public CourseProgressStepI(SyncCourseProgressWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Only bit 31 changes: a label of 0 becomes Integer.MIN_VALUE, and a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadProgress(null, this);
    }
}
