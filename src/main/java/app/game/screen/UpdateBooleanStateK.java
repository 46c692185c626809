/*
 * Coroutine body that sets a boolean in the board game view model's gameState via the first
 * boolean argument of LadderUiState.copy. invoke goes through create, which binds a new instance
 * to the same owner with the unboxed argument. invokeSuspend then writes the copy and returns Unit
 * without suspending.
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

public final class UpdateBooleanStateK extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Only set by create; a constructor-built instance holds false.
     */
    public boolean value;

    public UpdateBooleanStateK(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateBooleanStateK updateBooleanStateK = new UpdateBooleanStateK(owner, completion);
        // Unboxing throws for a null or non-Boolean argument before any state is read.
        updateBooleanStateK.value = ((Boolean) value).booleanValue();
        return updateBooleanStateK;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((UpdateBooleanStateK) create(((Boolean) value).booleanValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        boolean z = this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        // For example, invoke(Boolean.TRUE, completion) builds a copy with true right after the
        // leading null. The loop repeats the read and copy until compareAndSet confirms nobody
        // changed gameState in between.
        do {
            invoke = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(invoke, LadderUiState.copy((LadderUiState) invoke,
                null,
                z,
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
                65533)));
        return Unit.INSTANCE;
    }
}
