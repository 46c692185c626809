/*
 * Continuation for GameScreenViewModel.prepareGame: its first and second fields carry values
 * across a suspension, and resuming it calls prepareGame again with this object.
 */
package app.arman.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressRefreshContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public GameScreenViewModel owner;
    public final GameScreenViewModel host;
    public Object value;
    public int flags;

    public ProgressRefreshContinuation(GameScreenViewModel gameScreenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = gameScreenViewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and sets the sign bit of flags before re-entering prepareGame with a
        // null first argument.
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.prepareGame(null, this);
    }
}
