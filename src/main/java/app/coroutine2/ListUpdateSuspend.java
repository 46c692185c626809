/*
 * Copies a TutorPlan's steps into the view model's play state as the 20th value argument of
 * NorsarioPlayUiState.copy. invoke creates a new instance holding the plan and runs invokeSuspend
 * immediately. invokeSuspend retries compareAndSet on the state flow until the copy carrying the
 * list is installed, then returns Unit.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.norsario.models.NorsarioPlayUiState;
import app.norsario.models.TutorPlan;
import app.ui.common.EmptyList;
import app.ui.compose4.ChatResponse;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces the step list in NorsarioPlayUiState with the steps of the TutorPlan it receives.
 */
public final class ListUpdateSuspend extends SuspendLambda implements Function2 {

    public Object input;
    public final NorsarioViewModel store;

    public ListUpdateSuspend(NorsarioViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListUpdateSuspend suspend = new ListUpdateSuspend(store, completion);
        suspend.input = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TutorPlan plan = (TutorPlan) value;
        ListUpdateSuspend suspend = (ListUpdateSuspend) create(plan, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatResponse.throwIfFailure(result);
        // The plan may be null; the cast succeeds, and the null is handled inside the loop below.
        TutorPlan plan = (TutorPlan) input;
        NorsarioViewModel model = store;

        MutableStateFlow mutableStateFlow = model._state;
        List list;
        NorsarioPlayUiState playUiState;

        // The do-while repeats until compareAndSet accepts the copy built from the snapshot just
        // read; on failure a new snapshot is taken so that concurrent changes survive.
        do {
            playUiState = (NorsarioPlayUiState) mutableStateFlow.getValue();

            // A null plan and a plan whose steps field is null both fall back to
            // EmptyList.INSTANCE; for example, a plan with null steps stores that empty list
            // rather than null.
            if (plan == null || (list = plan.steps) == null) {
                list = EmptyList.INSTANCE;
            }
        } while (!mutableStateFlow.compareAndSet(playUiState, NorsarioPlayUiState.copy(playUiState, null, null, 0, null, null, null, null, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, list, 0, null, null, null, null, null, null, 133693439)));

        return Unit.INSTANCE;
    }
}
