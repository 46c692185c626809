/*
 * Coroutine body that limits how often a WorkerCoroutine is launched. It compares the current
 * wall-clock time with the last launch time kept in a shared MutableLongState. Only when at least
 * $intervalMillis has passed does it record the new time and hand a new WorkerCoroutine, built
 * from the snackbar host state, title, message and duration, to sc.A_2.x with the stored scope.
 * Calls that come too soon do nothing.
 */
package app.ui6;

import app.work.WorkerCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThrottledLaunchLambda extends SuspendLambda implements Function2<Object,Object,Object> {
    public final androidx.compose.material.SnackbarDuration $actionParams;
    public final long $intervalMillis;
    public final String $message;
    public final androidx.compose.material.SnackbarHostState $params;
    public final CoroutineScope $scope;
    public final androidx.compose.runtime.MutableLongState $throttleTimer;
    public final String $title;

    public ThrottledLaunchLambda(long j, CoroutineScope coroutineScope, androidx.compose.runtime.MutableLongState throttleTimer, androidx.compose.material.SnackbarHostState params, String str, String str2, androidx.compose.material.SnackbarDuration actionParams, Continuation continuation) {
        super(2, continuation);
        this.$intervalMillis = j;
        this.$scope = coroutineScope;
        this.$throttleTimer = throttleTimer;
        this.$params = params;
        this.$title = str;
        this.$message = str2;
        this.$actionParams = actionParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThrottledLaunchLambda(this.$intervalMillis, this.$scope, this.$throttleTimer, this.$params, this.$title, this.$message, this.$actionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope passed in is used only for the cast; the launch uses the stored
        // $scope, not this argument.
        ThrottledLaunchLambda throttledLaunchLambda = (ThrottledLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke returns Unit no matter which path was
        // taken.
        throttledLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(obj);
        // Worked case with an interval of 1000: if the last launch was at 5000, a call at 5600
        // gives 600 and does nothing, while a call at 6000 gives 1000 and launches. A timer that
        // starts at 0 lets the first call through.
        long jCurrentTimeMillis = System.currentTimeMillis();
        androidx.compose.runtime.MutableLongState throttleTimer = this.$throttleTimer;
        // Launch only when the interval since the last launch has passed
        if (jCurrentTimeMillis - throttleTimer.getLongValue() >= this.$intervalMillis) {
            // The timestamp is written before the launch, so any later call within the interval
            // sees it and is skipped, even if the launched work has not started yet.
            throttleTimer.setLongValue(jCurrentTimeMillis);
            // The arguments after the duration are null and 16, and they are fixed.
            WorkerCoroutine workerCoroutine = new WorkerCoroutine(this.$params, this.$title, this.$message, this.$actionParams, null, 16);
            sc.A_2.x(this.$scope, null, null, workerCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
