/*
 * Stores a Long in the board game view model's gameState. invoke casts the argument and lets
 * create put it on a new instance for the same owner. invokeSuspend copies the current
 * LadderUiState with it in one compare-and-set loop, returning Unit without suspending.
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

public final class UpdateLongState extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Object-typed, so it keeps the boxed Long, null included.
     */
    public Object value;

    public UpdateLongState(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateLongState updateLongState = new UpdateLongState(owner, completion);
        updateLongState.value = value;
        return updateLongState;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // A non-Long argument, such as an Integer, fails here; unlike UpdateIntState, no numeric
        // narrowing is done.
        return ((UpdateLongState) create((Long) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        Long l = (Long) this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        do {
            // l takes the argument just after the int 0. A failed compareAndSet means the read
            // value is stale, so the copy is made again.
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
                l,
                null,
                null,
                null,
                null,
                false,
                64511)));
        return Unit.INSTANCE;
    }
}
