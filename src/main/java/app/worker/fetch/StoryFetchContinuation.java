/*
 * Keeps StoryFetchWorker.doWork state while it is suspended. On resume it saves the result, sets
 * the sign bit of state and calls doWork again with itself, and the continuation passed in is
 * resumed when doWork completes.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.StoryFetchWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of StoryFetchWorker.doWork
public final class StoryFetchContinuation extends ContinuationImpl {
    /**
     * Not set in this class, unlike worker2, which the constructor fills.
     */
    public StoryFetchWorker worker;
    public final StoryFetchWorker worker2;
    public int state;
    public Object result;


    public StoryFetchContinuation(StoryFetchWorker storyFetch, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = storyFetch;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits, so state 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
