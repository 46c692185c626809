/*
 * Keeps SpeakingFetchWorker.cacheCovers state between suspensions, with a speakings response and a
 * worker reference assigned outside this class. On resume it records the result, sets the sign bit
 * of state and calls cacheCovers with null and itself.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.SpeakingFetchWorker;

import app.content.response.SpeakingsResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of SpeakingFetchWorker.cacheCovers
public final class SpeakingRequestContinuation extends ContinuationImpl {
    public SpeakingFetchWorker worker;


    /**
     * Set elsewhere and kept here across a suspension.
     */
    public SpeakingsResponse request;
    public final SpeakingFetchWorker worker2;
    public int state;
    public Object result;

    public SpeakingRequestContinuation(SpeakingFetchWorker speakingFetch, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = speakingFetch;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so state 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        // Null stands in for the response argument; this object is the continuation.
        return worker2.cacheCovers(null, this);
    }
}
