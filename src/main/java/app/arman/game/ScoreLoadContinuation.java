/*
 * Continuation for GameScreenViewModel.fetchRetryLimit; resuming it stores the result, sets the
 * sign bit of flags and calls fetchRetryLimit again with this object.
 */
package app.arman.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreLoadContinuation extends ContinuationImpl {
    public Object value;
    public final GameScreenViewModel owner;
    public int flags;

    public ScoreLoadContinuation(GameScreenViewModel gameScreenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = gameScreenViewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchRetryLimit(this);
    }
}
