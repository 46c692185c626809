/*
 * Continuation for GameScreenViewModel.changeLevel: its fields carry that call's values across a
 * suspension, and resuming it calls changeLevel again with this object.
 */
package app.arman.game;

import arman.ui.ArmanMapUiState;
import app.content.ArmanContent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LevelUnlockContinuation extends ContinuationImpl {
    public ArmanContent.Level2 level;
    public GameScreenViewModel owner;
    public final GameScreenViewModel host;
    public Function0 action;
    public int index;
    public int count;
    public Object value;
    public int flags;
    public Function1 callback;
    public ArmanMapUiState progress;

    public LevelUnlockContinuation(GameScreenViewModel gameScreenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = gameScreenViewModel;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume result and sets the sign bit of flags, then re-enters changeLevel with
        // this object as the continuation and zero or null for every other argument.
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.host.changeLevel(0, null, 0, null,this);
    }
}
