/*
 * Continuation for GameScreenViewModel.reload; resuming it stores the result, sets the sign bit of
 * flags and calls reload again with this object.
 */
package app.arman.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressPollContinuation extends ContinuationImpl {
    public GameScreenViewModel owner;
    public final GameScreenViewModel host;
    public Object value;
    public int flags;

    public ProgressPollContinuation(GameScreenViewModel gameScreenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = gameScreenViewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.reload(this);
    }
}
