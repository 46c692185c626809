/*
 * Keeps FetchGamesWorker.notifyUpdates state between suspensions: an iterator, a games list and a
 * worker reference. On resume it records the result, sets the sign bit of state and calls
 * notifyUpdates again with null and itself.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.FetchGamesWorker;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FetchGamesWorker.notifyUpdates
public final class FetchGamesPageContinuation extends ContinuationImpl {
    public FetchGamesWorker worker;
    public final FetchGamesWorker worker2;

    /**
     * Assigned outside this class; holding it here lets a walk over the games carry on after a
     * suspension.
     */
    public Iterator iterator;

    public int state;
    public List games;
    public Object result;

    public FetchGamesPageContinuation(FetchGamesWorker fetchGames, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = fetchGames;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to the existing bits, so state 1 turns into Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.worker2.notifyUpdates(null, this);
    }
}
