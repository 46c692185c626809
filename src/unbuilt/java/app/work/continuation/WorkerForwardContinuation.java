/*
 * Resumes EditCommand.run: it stores the result, sets the top bit of label and calls run with two
 * nulls and itself; it keeps no other state.
 */
package app.work.continuation;

import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class WorkerForwardContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public WorkerForwardContinuation(Continuation continuation){
        super(continuation);
        return;
    }
    @Override
    public final Object invokeSuspend(Object obj){
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return EditCommand.run(null,null,this);
    }
}
