/*
 * Keeps FetchGamesWorker.doWork state while it is suspended. On resume it stores the result, sets
 * the sign bit of state and calls doWork again with itself, and the continuation passed in is
 * resumed when doWork completes.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.FetchGamesWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FetchGamesWorker.doWork
public final class FetchGamesContinuation extends ContinuationImpl {
    /**
     * Not set in this class; the constructor fills only worker2.
     */
    public FetchGamesWorker worker;
    public final FetchGamesWorker worker2;
    public int state;
    public Object result;

    public FetchGamesContinuation(FetchGamesWorker fetchGames, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = fetchGames;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Lower bits survive the OR, so state 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
