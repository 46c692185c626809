/*
 * Resumes ConstraintTrackingWorker.f for one worker, storing the result and a flagged label and
 * passing itself back in.
 */
package app.work.continuation;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.coroutines3.ContinuationImpl;
import app.ui.composables.BaseWorker;

public final class WorkerRunContinuation extends ContinuationImpl {
    /**
     * This class neither reads nor writes L$0 and L$1; they hold whatever the caller stores in
     * them across a suspension.
     */
    public ConstraintTrackingWorker L$0;
    public BaseWorker L$1;
    public int label;
    public Object result;
    public final ConstraintTrackingWorker worker;
    public WorkerRunContinuation(ConstraintTrackingWorker worker, ContinuationImpl completion){

        super(completion);
        this.worker = worker;
        return;
    }
    @Override
    public final Object invokeSuspend(Object obj){
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return ConstraintTrackingWorker.f(this.worker,this);
    }
}
