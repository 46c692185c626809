/*
 * Writes one boolean into the shared challengeState flow of a ChallengeViewModel, and mode picks
 * which flag slot receives it. a builds a new job that carries the boolean in flag. invoke unboxes
 * its first argument, makes that copy and runs o on it once, and o never suspends. Each update is
 * a compare-and-set loop, so concurrent writers to the flow retry against the latest value instead
 * of overwriting each other.
 */
package app.challenge.ui;

import app.challenge.state.SectionChallengeUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagUpdateJob extends Yb.j_2 implements Function2 {
    public final ChallengeViewModel viewModel;
    /**
     * Filled in only on copies made by a, which is the instance that o runs on.
     */
    public boolean flag;
    public final int mode;

    public FlagUpdateJob(ChallengeViewModel viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        FlagUpdateJob job = new FlagUpdateJob(viewModel, continuation, mode);
        // Unboxing here throws if value is null.
        job.flag = (Boolean) value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flagValue = (Boolean) value;
        flagValue.booleanValue();
        FlagUpdateJob job = (FlagUpdateJob) a((Continuation) continuation, flagValue);
        Unit u = Unit.INSTANCE;
        job.o(u);
        return u;
    }

    @Override
    public final Object o(Object result) {
        Unit u = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(result);
        boolean current = flag;
        MutableStateFlow flow = viewModel.challengeState;
        Object value;
        // The mode selects which of the first four flags of the UI state receives the value.
        switch (mode) {
            case 0:
                // Reads the current state and retries while another writer replaced it between the
                // read and compareAndSet. The cases differ only in which boolean position gets
                // current and in the final int passed to copy.
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, current, false, false, false, null, null, null, null, 0.0f, 510)));
                break;
            case 1:
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, false, current, false, false, null, null, null, null, 0.0f, 509)));
                break;
            case 2:
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, false, false, current, false, null, null, null, null, 0.0f, 507)));
                break;
            // Any mode other than 0, 1 or 2 takes this branch and so targets the fourth flag.
            default:
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, false, false, false, current, null, null, null, null, 0.0f, 503)));
                break;
        }
        return u;
    }
}
