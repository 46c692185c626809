/*
 * Writes a RollDiceState into the board game view model's gameState. invoke forwards the raw
 * argument to create, which stores it on a new instance bound to the same owner. invokeSuspend
 * casts it and copies the current LadderUiState with it, returning Unit without suspending.
 */
package app.game.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.game.state.LadderUiState;

import app.ladder2.RollDiceState;

import app.ui.compose4.ContentUiKt;

import kotlin.jvm.functions.Function2;

public final class UpdateObjectStateL extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Stored uncast; its type is only checked when invokeSuspend reads it.
     */
    public Object value;

    public UpdateObjectStateL(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateObjectStateL updateObjectStateL = new UpdateObjectStateL(owner, completion);
        updateObjectStateL.value = value;
        return updateObjectStateL;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // No cast here, so any object is accepted; a wrong type only throws in invokeSuspend,
        // after create has built the new instance.
        return ((UpdateObjectStateL) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        RollDiceState rollDiceState = (RollDiceState) this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        do {
            // rollDiceState is the fourth reference argument after the int 0. The loop reads and
            // copies again whenever compareAndSet reports that gameState changed in between.
            invoke = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(invoke, LadderUiState.copy((LadderUiState) invoke,
                null,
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
                rollDiceState,
                null,
                false,
                57343)));
        return Unit.INSTANCE;
    }
}
