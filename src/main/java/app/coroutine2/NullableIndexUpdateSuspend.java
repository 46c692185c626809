/*
 * Stores a nullable Integer in the view model's play state as the second value argument of
 * NorsarioPlayUiState.copy. invoke builds a new instance holding the value via create, runs
 * invokeSuspend straight away and returns Unit. invokeSuspend takes a fresh snapshot on each pass
 * and loops on compareAndSet until its copy is accepted.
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
 * Writes the received Integer into NorsarioPlayUiState through a different copy argument than
 * IndexUpdateSuspend.
 */
public final class NullableIndexUpdateSuspend extends SuspendLambda implements Function2 {

    public Object input;
    public final NorsarioViewModel store;

    public NullableIndexUpdateSuspend(NorsarioViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NullableIndexUpdateSuspend suspend = new NullableIndexUpdateSuspend(store, completion);
        suspend.input = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast keeps the value boxed, so null is accepted and forwarded to copy unchanged.
        Integer index = (Integer) value;
        NullableIndexUpdateSuspend suspendLambda = (NullableIndexUpdateSuspend) create(index, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatResponse.throwIfFailure(result);
        Integer input = (Integer) this.input;
        MutableStateFlow state = store._state;

         do {
            Object oldState = state.getValue();
            NorsarioPlayUiState playUiState = (NorsarioPlayUiState) oldState;

            // updated is false when the flow no longer equals oldState, which happens if another
            // writer got in after getValue; the loop then reads again so that writer's change is
            // not lost.
            boolean updated = state.compareAndSet(
                    oldState,
                    NorsarioPlayUiState.copy(playUiState, null, input, 0, null, null, null, null, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 134217725)
            );

            if (updated) return Unit.INSTANCE;
        } while (true);
    }
}
