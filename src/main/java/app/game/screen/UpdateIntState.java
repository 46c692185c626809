/*
 * Coroutine body that puts an int into the board game view model's gameState. create turns any
 * Number argument into an int on a fresh instance bound to the same owner. invokeSuspend writes a
 * copied LadderUiState through a compare-and-set loop, returning Unit without suspending.
 */
package app.game.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.game.state.LadderUiState;

import app.ui.compose4.ContentUiKt;

import kotlin.jvm.functions.Function2;

public final class UpdateIntState extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    public int value;

    public UpdateIntState(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateIntState updateIntState = new UpdateIntState(owner, completion);
        // Narrows through Number.intValue, so a Long of 4294967297 (2^32 + 1) arrives as 1; a null
        // argument throws.
        updateIntState.value = ((Number) value).intValue();
        return updateIntState;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((UpdateIntState) create(((Number) value).intValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        int i = this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        do {
            // Rebuilds the copy from a fresh read each time compareAndSet fails. i goes in the int
            // argument, right after the six booleans and a null.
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
                i,
                null,
                null,
                null,
                null,
                null,
                false,
                65023)));
        return Unit.INSTANCE;
    }
}
