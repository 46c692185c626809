/*
 * Holds the state of DictationFetchWorker.prefetchCovers between suspensions, with a dictations
 * response and a worker reference assigned elsewhere. When resumed it records the result, sets the
 * sign bit of state and calls prefetchCovers with null and itself.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.DictationFetchWorker;

import app.content.response.DictationsResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of DictationFetchWorker.prefetchCovers
public final class DictationRequestContinuation extends ContinuationImpl {
    public DictationFetchWorker worker;


    /**
     * Assigned outside this class and kept across suspension.
     */
    public DictationsResponse request;

    public final DictationFetchWorker worker2;


    public int state;

    public Object result;

    public DictationRequestContinuation(DictationFetchWorker dictationFetch, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = dictationFetch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: state 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        // Null is passed for the response; this object is the continuation.
        return worker2.prefetchCovers(null, this);
    }
}
