/*
 * Coroutine body that sets one boolean in the board game's shared LadderUiState. create binds a
 * fresh instance to the same view model and stores the boolean argument, and invokeSuspend
 * publishes a modified copy into owner.gameState. invoke runs both in turn and returns Unit
 * without ever suspending.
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

public final class UpdateBooleanStateD extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Stays false until create assigns the caller's argument.
     */
    public boolean value;

    public UpdateBooleanStateD(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateBooleanStateD updateBooleanStateD = new UpdateBooleanStateD(owner, completion);
        // A null or non-Boolean argument throws here, before any state is touched.
        updateBooleanStateD.value = ((Boolean) value).booleanValue();
        return updateBooleanStateD;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((UpdateBooleanStateD) create(((Boolean) value).booleanValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        boolean z = this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        // Re-reads and retries until compareAndSet succeeds, so a concurrent change to gameState
        // is not overwritten by a copy built from a stale value. z is passed as the fourth of the
        // six boolean arguments.
        do {
            invoke = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(invoke, LadderUiState.copy((LadderUiState) invoke,
                null,
                false,
                false,
                false,
                z,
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
                65519)));
        return Unit.INSTANCE;
    }
}
