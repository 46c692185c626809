/*
 * Assigns a BlockType in the board game view model's gameState. invoke casts the argument to
 * BlockType, and create stores it on a new instance bound to the same owner. invokeSuspend applies
 * it through a compare-and-set loop and returns Unit without suspending.
 */
package app.game.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.content.BlockType;
import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.game.state.LadderUiState;

import app.ui.compose4.ContentUiKt;

import kotlin.jvm.functions.Function2;

public final class UpdateObjectState extends SuspendLambda implements Function2 {
    public final app.boardgame.BoardGameViewModel owner;
    /**
     * Held as Object; invokeSuspend casts it back to BlockType.
     */
    public Object value;

    public UpdateObjectState(app.boardgame.BoardGameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameViewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateObjectState updateObjectState = new UpdateObjectState(owner, completion);
        updateObjectState.value = value;
        return updateObjectState;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Other types throw at this cast; null passes it and is later handed to copy.
        return ((UpdateObjectState) create((BlockType) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        BlockType blockType = (BlockType) this.value;
        MutableStateFlow mutableStateFlow = owner.gameState;
        Object invoke;
        do {
            // blockType is passed right after the six booleans. Each retry reads gameState again,
            // so the copy is not based on a value another writer has already replaced.
            invoke = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(invoke, LadderUiState.copy((LadderUiState) invoke,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                blockType,
                0,
                null,
                null,
                null,
                null,
                null,
                false,
                65279)));
        return Unit.INSTANCE;
    }
}
