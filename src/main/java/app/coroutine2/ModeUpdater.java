/*
 * Holds two state writers behind one Function1, chosen by classId on every call. Each writer reads
 * the view model's state flow, builds a NorsarioPlayUiState copy with one argument set, and
 * retries compareAndSet until it succeeds, then returns Unit.
 */
package app.coroutine2;

import app.norsario.models.BoardState;
import app.norsario.models.NorsarioPlayUiState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

/**
 * classId 0 sets the board mode from a Boolean. Any other classId stores an Integer into
 * NorsarioPlayUiState.
 */
public final class ModeUpdater implements Function1 {

    public final NorsarioViewModel store;
    /**
     * Fixed at construction; only 0 selects the board-mode branch, so, for example, 1 and 7 behave
     * the same.
     */
    public final int classId;

    public ModeUpdater(NorsarioViewModel store, int classId) {
        this.classId = classId;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (classId) {
            case 0 -> {
                // true maps to GAME_REVIEW and false to GAME, passed as copy's seventh value
                // argument; a null value throws NullPointerException on unboxing before the state
                // is read.
                BoardState state = ((Boolean) value).booleanValue() ? BoardState.GAME_REVIEW : BoardState.GAME;
                MutableStateFlow stateFlow = store._state;
                // Retry until the state has not changed between the read and the swap.
                while (true) {
                    Object previous = stateFlow.getValue();
                    NorsarioPlayUiState current = (NorsarioPlayUiState) previous;
                    if (stateFlow.compareAndSet(previous, NorsarioPlayUiState.copy(current, null, null, 0, null, null, null, state, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 134217663))) {
                        yield Unit.INSTANCE;
                    }
                }
            }
            default -> {
                // A null value throws on unboxing and a non-Integer throws on the cast, both
                // before any state is read; the int goes into copy's third value argument.
                int candidate = ((Integer) value).intValue();
                MutableStateFlow stateFlow2 = store._state;
                while (true) {
                    Object previous = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(previous, NorsarioPlayUiState.copy((NorsarioPlayUiState) previous, null, null, candidate, null, null, null, null, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 134217723))) {
                        yield Unit.INSTANCE;
                    }
                }
            }
        };
    }
}
