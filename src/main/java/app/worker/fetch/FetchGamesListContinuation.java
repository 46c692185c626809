/*
 * Keeps FetchGamesWorker.saveGames state between suspensions: a games response, a games list and a
 * worker reference, all assigned outside this class. On resume it saves the result, marks the
 * state and calls saveGames again with null and itself.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.FetchGamesWorker;

import java.util.List;

import api.model.GamesResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FetchGamesWorker.saveGames
public final class FetchGamesListContinuation extends ContinuationImpl {
    public FetchGamesWorker worker;

    public GamesResponse request;
    public final FetchGamesWorker worker2;


    public int state;

    /**
     * Kept alongside the response so it is still there after a suspension.
     */
    public List games;
    public Object result;


    public FetchGamesListContinuation(FetchGamesWorker fetchGames, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = fetchGames;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the rest, so state 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        // The first argument is null; this object serves as the continuation.
        return worker2.saveGames(null, this);
    }
}
