/*
 * Puts a boolean into gameState through the final boolean argument of LadderUiState.copy, the one
 * after the five nulls. create supplies a new instance bound to the same owner with the unboxed
 * argument, and invokeSuspend applies it in one pass and returns Unit.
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

public final class UpdateBooleanStateH extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * False on an instance built only by the constructor; create overwrites it with the argument.
     */
    public boolean value;

    public UpdateBooleanStateH(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateBooleanStateH updateBooleanStateH = new UpdateBooleanStateH(owner, completion);
        updateBooleanStateH.value = ((Boolean) value).booleanValue();
        return updateBooleanStateH;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((UpdateBooleanStateH) create(((Boolean) value).booleanValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume result through ContentUiKt.throwIfFailure before any state is read.
        ContentUiKt.throwIfFailure(result);
        boolean z = this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        // compareAndSet only succeeds if gameState still holds the value read on this pass;
        // otherwise the loop reads again and rebuilds the copy, so updates from other writers are
        // kept.
        do {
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
                null,
                null,
                z,
                32767)));
        return Unit.INSTANCE;
    }
}
