/*
 * Puts a LadderAndSnakeContent.Level into the board game view model's gameState. invoke casts the
 * argument to Level and passes it to create, which stores it on a new instance bound to the same
 * owner. invokeSuspend then publishes a copied LadderUiState carrying it and returns Unit without
 * suspending.
 */
package app.game.screen;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.game.state.LadderUiState;

import app.ui.compose4.ContentUiKt;

import kotlin.jvm.functions.Function2;

public final class UpdateLevelState extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Kept as Object and cast back to Level in invokeSuspend.
     */
    public Object value;

    public UpdateLevelState(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateLevelState updateLevelState = new UpdateLevelState(owner, completion);
        updateLevelState.value = value;
        return updateLevelState;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Any other type fails this cast; null passes both casts and reaches copy as null.
        return ((UpdateLevelState) create((LadderAndSnakeContent.Level) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        LadderAndSnakeContent.Level level = (LadderAndSnakeContent.Level) this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        do {
            // level is the first argument after the state being copied. The loop repeats the read
            // and copy whenever compareAndSet finds that gameState has moved on.
            invoke = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(invoke, LadderUiState.copy((LadderUiState) invoke,
                level,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                false,
                65534)));
        return Unit.INSTANCE;
    }
}
