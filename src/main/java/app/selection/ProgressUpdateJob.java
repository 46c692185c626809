/*
 * Coroutine body with two behaviours picked by mode. Mode 0, built with a StudyViewModel, replaces
 * that model's uiState with delta. Mode 1, built with delta alone, receives its target as the
 * first invoke argument, casts it to FlowEvent and passes delta to its sink. invoke always goes
 * through create, so the instance that runs the body is a fresh one carrying the same mode and
 * delta.
 */
package app.selection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines3.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.compose4.ContentUiKt;

import kotlin.jvm.functions.Function2;

import events.FlowEventSink;
import events.FlowEvent;

public final class ProgressUpdateJob extends SuspendLambda implements Function2 {

    public final long delta;

    /**
     * Holds the StudyViewModel in mode 0; in mode 1 it stays null until create stores the invoke
     * argument here.
     */
    public Object viewModel;
    /**
     * Fixed by whichever constructor ran: 0 for the one taking a StudyViewModel, 1 for the one
     * taking delta alone.
     */
    public final int mode;

    public ProgressUpdateJob(StudyViewModel studyViewModel, long delta, Continuation completion) {
        super(2, completion);
        mode = 0;
        this.viewModel = studyViewModel;
        this.delta = delta;
    }

    public ProgressUpdateJob(long delta, Continuation completion) {
        super(2, completion);
        mode = 1;
        this.delta = delta;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (mode) {
            case 0:
                // Mode 0 ignores obj and reuses this instance's view model.
                return new ProgressUpdateJob((StudyViewModel) viewModel, delta, completion);

            default:
                ProgressUpdateJob progressUpdateJob = new ProgressUpdateJob(delta, completion);
                progressUpdateJob.viewModel = obj;
                return progressUpdateJob;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                return ((ProgressUpdateJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((ProgressUpdateJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Long l;
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(result);
                mutableStateFlow = ((StudyViewModel) viewModel).uiState;
                // Re-reads until compareAndSet swaps in the boxed delta. The Long cast on the
                // current value throws if uiState holds anything else, while null passes.
                do {
                    value = mutableStateFlow.getValue();
                    l = (Long) value;
                } while (!mutableStateFlow.compareAndSet(value, delta));
                break;

            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(result);
                // A target that is not a FlowEvent fails at this cast.
                FlowEventSink eventSink = ((FlowEvent) viewModel).sink;
                // Passes the sink's own key, then delta, then 1.
                eventSink.update(eventSink.key, delta, 1);
                break;

        }
        return Unit.INSTANCE;
    }
}
