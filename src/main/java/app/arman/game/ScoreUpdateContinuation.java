/*
 * Continuation for GameScreenViewModel.extractLevels, carrying one entry across a suspension.
 */
package app.arman.game;

import app.text.LambdaFunction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreUpdateContinuation extends ContinuationImpl {
    public LambdaFunction entry;
    public final GameScreenViewModel owner;
    public Object value;
    public int flags;

    public ScoreUpdateContinuation(GameScreenViewModel gameScreenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = gameScreenViewModel;

    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value and sets the sign bit of flags, then re-enters extractLevels
        // with two null arguments and this continuation.
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.extractLevels(null, null, this);
    }
}
