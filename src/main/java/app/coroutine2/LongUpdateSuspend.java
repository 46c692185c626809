/*
 * Writes a Long, which may be null, into the view model's play state as the 28th value argument of
 * NorsarioPlayUiState.copy. invoke builds a fresh instance with the value in input and calls
 * invokeSuspend synchronously. The update is a read, copy and compareAndSet loop that exits only
 * once its write lands, so the method returns Unit without suspending.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.norsario.models.NorsarioPlayUiState;
import app.ui.compose4.ChatResponse;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stores the received Long into NorsarioPlayUiState.
 */
public final class LongUpdateSuspend extends SuspendLambda implements Function2 {

    public Object input;
    public final NorsarioViewModel store;

    public LongUpdateSuspend(NorsarioViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LongUpdateSuspend suspend = new LongUpdateSuspend(this.store, completion);
        suspend.input = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A cast without unboxing lets null through; a value of another type fails here with
        // ClassCastException before any instance is made.
        Long result = (Long) value;
        LongUpdateSuspend suspend = (LongUpdateSuspend) create(result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatResponse.throwIfFailure(result);
        Long result2 = (Long) input;
        NorsarioViewModel store = this.store;

        MutableStateFlow stateFlow = store._state;

        // If another coroutine replaces the state between getValue and compareAndSet, the swap
        // fails and the loop rebuilds the copy from the newer state instead of overwriting it.
        do {
            Object currentValue = stateFlow.getValue();
            NorsarioPlayUiState currentPlayUiState = (NorsarioPlayUiState) currentValue;

            if (stateFlow.compareAndSet(currentValue, NorsarioPlayUiState.copy(currentPlayUiState, null, null, 0, null, null, null, null, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0, null, null, null, null, null, result2, 67108863))) {
                return Unit.INSTANCE;
            }
        } while(true);
    }
}
