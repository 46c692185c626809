/*
 * Holds state between calls of SyncCalendarItemsWorker.doWork, which o calls again with this
 * object after recording the value it was given.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncCalendarItemsWorker;

public final class CalendarItemsStep extends c_2 {
    public Object L$0;
    public Object result;

    public int label;

    public final SyncCalendarItemsWorker this$0;

    public CalendarItemsStep(SyncCalendarItemsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the low 31 bits, so a label of 1 becomes 0x80000001, a
        // negative int.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
