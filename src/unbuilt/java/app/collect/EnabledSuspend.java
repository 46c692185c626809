/*
 * Suspend lambdas that set one boolean in the CourseViewModel's DownloadProgress state: type 0
 * sets the first flag and any other type the second. create makes a fresh instance holding the
 * unboxed input. invoke builds that instance and runs invokeSuspend at once. invokeSuspend loops
 * on compareAndSet so that a concurrent write is not overwritten.
 */
package app.collect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;
import app.ui.compose4.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EnabledSuspend extends SuspendLambda implements Function2 {

    public final int type;
    public final CourseViewModel owner;
    /**
     * Filled only by create, from the Boolean input. A new instance made by the constructor alone
     * holds false.
     */
    public boolean enabled;

    public EnabledSuspend(CourseViewModel owner, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.owner = owner;
    }

    /**
     * create keeps only two types: 0 stays 0, and any other type becomes 1.
     */
    @Override
    public final Continuation create(Object input, Continuation completion) {
        switch (this.type) {
            case 0:
                {
                    EnabledSuspend lambda = new EnabledSuspend(this.owner, completion, 0);
                    lambda.enabled = (Boolean) input;
                    return lambda;
                }
            default:
                {
                    EnabledSuspend lambda = new EnabledSuspend(this.owner, completion, 1);
                    lambda.enabled = (Boolean) input;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        int type = this.type;
        // The cast and the unboxing below throw before create runs if the input is not a non-null
        // Boolean.
        Boolean value = (Boolean) input;
        value.booleanValue();
        Continuation completion = (Continuation) continuation;
        switch (type) {
            case 0:
                {
                    EnabledSuspend lambda = (EnabledSuspend) create(value, completion);
                    Unit unit = Unit.INSTANCE;
                    // invokeSuspend never suspends, so its result is not checked and Unit is
                    // returned.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    EnabledSuspend lambda = (EnabledSuspend) create(value, completion);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        CourseViewModel owner = this.owner;
        switch (type) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    boolean enabled = this.enabled;
                    MutableStateFlow state = owner.state;
                    Object value;
                    // The loop retries until no other writer has replaced the progress between the
                    // read and the write. Mask 8175 has bits 0 to 12 set except bit 4, so only the
                    // fifth argument, enabled, replaces the current value.
                    while (!state.compareAndSet(value = state.getValue(),
                            DownloadProgress.copy$default((DownloadProgress) value, null, null, null, null, enabled, false, null, 0, 0.0F, null, null, 0.0F, null,
                            8175))) {}
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    boolean enabled = this.enabled;
                    MutableStateFlow state = owner.state;
                    Object value;
                    // Mask 8159 leaves only bit 5 clear, so enabled goes into the sixth argument
                    // while the fifth keeps its current value.
                    while (!state.compareAndSet(value = state.getValue(),
                            DownloadProgress.copy$default((DownloadProgress) value, null, null, null, null, false, enabled, null, 0, 0.0F, null, null, 0.0F, null,
                            8159))) {}
                    return unit;
                }
        }
    }
}
