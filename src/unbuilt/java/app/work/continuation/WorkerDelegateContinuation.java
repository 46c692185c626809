/*
 * Resumes a suspending map call on a ContentMapper: it stores the result, flags the label and
 * calls map again with null and itself.
 */
package app.work.continuation;

import B9.ContentMapper;
import kotlin.coroutines.Continuation;
import app.coroutines3.ContinuationImpl;

public final class WorkerDelegateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentMapper delegate;
    public WorkerDelegateContinuation(ContentMapper contentMapper, Continuation continuation){

        super(continuation);
        this.delegate = contentMapper;
        return;
    }
    @Override
    public final Object invokeSuspend(Object obj){
        // Stored first, because map receives only this continuation to read the result from.
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.map(null,this);
    }
}
