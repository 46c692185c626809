/*
 * Stores an Integer, possibly null, in the view model's play state as the 14th value argument of
 * NorsarioPlayUiState.copy. invoke wraps the value in a fresh instance via create and calls
 * invokeSuspend directly, returning Unit. invokeSuspend reads the state once before its loop, then
 * repeats compareAndSet, refreshing its snapshot after each failure, until the copy holding the
 * value is accepted.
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
 * Writes a nullable Integer into NorsarioPlayUiState using the same compare-and-set retry as the other
 * updaters here.
 */
public final class IndexUpdateSuspend extends SuspendLambda implements Function2 {

    public Object input;
    public final NorsarioViewModel store;

    public IndexUpdateSuspend(NorsarioViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IndexUpdateSuspend suspend = new IndexUpdateSuspend(this.store, completion);
        suspend.input = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Integer index = (Integer) value;
        IndexUpdateSuspend suspend = (IndexUpdateSuspend) create(index, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatResponse.throwIfFailure(result);
        // No unboxing happens, so a null input reaches copy as null instead of throwing.
        Integer input = (Integer) this.input;
        NorsarioViewModel model = this.store;

        MutableStateFlow flow = model._state;
        // pairValue is the expected value for compareAndSet and state the same object cast for
        // copy; both must come from one read, or the check could pass against a state the copy was
        // not built from.
        Object currentState, pairValue = currentState = flow.getValue();

        NorsarioPlayUiState state = (NorsarioPlayUiState) currentState;
        while(true) {
            if (flow.compareAndSet(pairValue, NorsarioPlayUiState.copy(state, null, null, 0, null, null, null, null, null, null, null, null, 0, 0, input, 0, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 134209535))) {
                return Unit.INSTANCE;
            }
            // Reached only after a failed swap: take a new snapshot so the next attempt keeps
            // whatever the competing writer stored.
            pairValue = currentState = flow.getValue();
            state = (NorsarioPlayUiState) currentState;
        }
    }
}
