/*
 * Keeps StoryFetchWorker.cacheCovers state between suspensions, with a stories response and a
 * worker reference assigned outside this class. When resumed it saves the result, marks the state
 * and calls cacheCovers again with null and itself.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.StoryFetchWorker;

import app.content.response.StoriesResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of StoryFetchWorker.cacheCovers
public final class StoryRequestContinuation extends ContinuationImpl {
    public StoryFetchWorker worker;
    public final StoryFetchWorker worker2;
    public int state;
    public Object result;

    /**
     * Assigned elsewhere; kept here across a suspension.
     */
    public StoriesResponse request;

    public StoryRequestContinuation(StoryFetchWorker storyFetch, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = storyFetch;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the rest stays, so state 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return worker2.cacheCovers(null, this);
    }
}
