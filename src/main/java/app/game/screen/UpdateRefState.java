/*
 * Puts a DiceWallet into the board game view model's gameState. invoke casts the argument to
 * DiceWallet and hands it to create, which stores it on a new instance for the same owner.
 * invokeSuspend applies it with a compare-and-set loop and returns Unit without suspending.
 */
package app.game.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.game.state.LadderUiState;

import app.ladder2.DiceWallet;

import app.ui.compose4.ContentUiKt;

import kotlin.jvm.functions.Function2;

public final class UpdateRefState extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Holds the wallet as Object; invokeSuspend casts it back.
     */
    public Object value;

    public UpdateRefState(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateRefState updateRefState = new UpdateRefState(owner, completion);
        updateRefState.value = value;
        return updateRefState;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // A non-DiceWallet argument throws at this cast; null passes through to copy.
        return ((UpdateRefState) create((DiceWallet) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        DiceWallet diceWallet = (DiceWallet) this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        do {
            // diceWallet is the second reference argument after the int 0. If gameState changed
            // after the read, compareAndSet fails and the copy is rebuilt from the newer state.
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
                diceWallet,
                null,
                null,
                null,
                false,
                63487)));
        return Unit.INSTANCE;
    }
}
