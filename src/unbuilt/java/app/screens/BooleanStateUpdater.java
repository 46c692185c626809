/*
 * Writes a boolean into one field of the DashboardContainerState held in the view model's
 * mutableState, with label, fixed at construction, choosing the field: 0 sets the eighth copy
 * argument, 1 the fifth, and 2 the sixth. invoke unboxes the Boolean, has a build a fresh instance
 * carrying it, and runs invokeSuspend on that instance at once. The write is a compare-and-set
 * loop and never suspends.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final int label;
    public final DashboardViewModel viewModel;

    public BooleanStateUpdater(DashboardViewModel dashboardViewModel, Continuation continuation, int index) {
        super(2, continuation);
        this.label = index;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // Any label other than 0 or 1 produces an instance with label 2, so label 5 behaves like
        // 2.
        switch (this.label) {
            case 0:
                BooleanStateUpdater booleanStateUpdater = new BooleanStateUpdater(this.viewModel, continuation, 0);
                booleanStateUpdater.enabled = ((Boolean) value).booleanValue();
                return booleanStateUpdater;
            case 1:
                BooleanStateUpdater booleanStateUpdater2 = new BooleanStateUpdater(this.viewModel, continuation, 1);
                booleanStateUpdater2.enabled = ((Boolean) value).booleanValue();
                return booleanStateUpdater2;
            default:
                BooleanStateUpdater booleanStateUpdater3 = new BooleanStateUpdater(this.viewModel, continuation, 2);
                booleanStateUpdater3.enabled = ((Boolean) value).booleanValue();
                return booleanStateUpdater3;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int index = this.label;
        Boolean flag = (Boolean) value;
        // Unboxing makes a null value throw NullPointerException before any state is touched. A
        // non-Boolean has already failed the cast with ClassCastException.
        flag.booleanValue();
        Continuation continuation = (Continuation) completion;
        switch (index) {
            case 0:
                BooleanStateUpdater booleanStateUpdater = (BooleanStateUpdater) a(continuation, flag);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned, since the update
                // finishes inside that call.
                booleanStateUpdater.invokeSuspend(unit);
                return unit;
            case 1:
                BooleanStateUpdater booleanStateUpdater2 = (BooleanStateUpdater) a(continuation, flag);
                Unit unit2 = Unit.INSTANCE;
                booleanStateUpdater2.invokeSuspend(unit2);
                return unit2;
            default:
                BooleanStateUpdater booleanStateUpdater3 = (BooleanStateUpdater) a(continuation, flag);
                Unit unit3 = Unit.INSTANCE;
                booleanStateUpdater3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.label;
        Unit unit = Unit.INSTANCE;
        DashboardViewModel dashboardViewModel = this.viewModel;
        switch (index) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if result holds a failure. invoke always passes Unit, so
                // this returns normally there.
                ResultKt.throwOnFailure(result);
                boolean enabled = this.enabled;
                // In copy$default's last argument, a set bit keeps the current value at that
                // position. 895 is 1023 with only bit 7 clear, so only the eighth argument,
                // enabled, is written.
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                // Read, copy and compareAndSet repeat until no other writer has changed the state
                // in between, so a concurrent update to another field is not overwritten with a
                // stale copy.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, null, null, false, false, false, enabled, null, null, 895)));
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean enabled = this.enabled;
                // 1007 is 1023 minus 16, leaving only bit 4 clear, so enabled goes into the fifth
                // argument and every other field keeps its current value.
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, null, null, enabled, false, false, false, null, null, 1007)));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean enabled = this.enabled;
                // 991 is 1023 minus 32, so only bit 5 is clear and enabled replaces just the sixth
                // argument.
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, null, null, false, enabled, false, false, null, null, 991)));
                return unit;
            }
        }
    }
}
