/*
 * Resumes a suspending call on ConstraintTrackingWorker by storing the result and re-entering e
 * with itself as the continuation.
 */
package app.work.continuation;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.coroutines3.ContinuationImpl;

public final class WorkerConstraintContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConstraintTrackingWorker worker;
    public WorkerConstraintContinuation(ConstraintTrackingWorker worker, ContinuationImpl completion){

        super(completion);
        this.worker = worker;
        return;
    }
    @Override
    public final Object invokeSuspend(Object obj){
        this.result = obj;
        // Sets the top bit while keeping the low bits, so the re-entered method can tell a resume
        // from a first call.
        this.label = this.label | Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker,null,null,null,this);
    }
}
