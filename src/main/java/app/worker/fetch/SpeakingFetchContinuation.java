/*
 * Holds SpeakingFetchWorker.doWork state across suspensions. When resumed it stores the result,
 * sets the sign bit of state and calls doWork again with this object; the continuation given at
 * construction is resumed once doWork completes.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.SpeakingFetchWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of SpeakingFetchWorker.doWork
public final class SpeakingFetchContinuation extends ContinuationImpl {

    /**
     * Not assigned here; only worker2 is set by the constructor.
     */
    public SpeakingFetchWorker worker;
    public final SpeakingFetchWorker worker2;
    public int state;
    public Object result;


    public SpeakingFetchContinuation(SpeakingFetchWorker speakingFetch, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = speakingFetch;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Lower bits stay, so state 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
