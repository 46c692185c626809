/*
 * Writes one BonusWizard into the view model's play state. invoke casts its argument, builds a
 * fresh instance through create with that value in input, and runs invokeSuspend at once.
 * invokeSuspend passes the value as the 23rd value argument of NorsarioPlayUiState.copy and loops
 * on the state flow's compareAndSet until the write lands. It then returns Unit without
 * suspending; store is the only thing shared between the copies.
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
import app.answers.BonusWizard;

/**
 * Stores the received BonusWizard into NorsarioPlayUiState. Other fields are carried over from whatever
 * state is current when the write succeeds.
 */
public final class AnswerUpdateSuspend extends SuspendLambda implements Function2 {

    /**
     * Set by create and cast to BonusWizard in invokeSuspend, so a value of any other type fails
     * there with ClassCastException.
     */
    public Object input;
    public final NorsarioViewModel store;

    public AnswerUpdateSuspend(NorsarioViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AnswerUpdateSuspend suspend = new AnswerUpdateSuspend(this.store, completion);
        suspend.input = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BonusWizard result = (BonusWizard) value;
        // A new instance per call keeps each value in its own input, so two calls on one updater
        // never share an argument.
        AnswerUpdateSuspend suspend = (AnswerUpdateSuspend) create(result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatResponse.throwIfFailure(result);
        BonusWizard result2 = (BonusWizard) input;
        NorsarioViewModel store = this.store;

        MutableStateFlow stateFlow = store._state;

        // compareAndSet succeeds only while the flow still equals the value just read; if another
        // writer changed it in between, the loop reads again and rebuilds the copy from the newer
        // state, so that writer's change is kept.
        while (true) {
            Object currentValue = stateFlow.getValue();
            NorsarioPlayUiState currentPlayUiState = (NorsarioPlayUiState) currentValue;

            if (stateFlow.compareAndSet(currentValue, NorsarioPlayUiState.copy(currentPlayUiState, null, null, 0, null, null, null, null, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0, null, result2, null, null, null, null, 130023423))) {
                return Unit.INSTANCE;
            }
        }
    }
}
