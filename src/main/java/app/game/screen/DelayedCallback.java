/*
 * A coroutine body that, when run, calls its stored callback only if enabled is true. Kind 0
 * passes a CursorPosition's nextPosition to a one-argument callback. Any other kind passes a
 * Challenge and Boolean.TRUE to a two-argument callback. invoke makes a fresh copy through create
 * and runs invokeSuspend on it at once. No branch suspends, so the callback has run before invoke
 * returns.
 */
package app.game.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ladder2.CursorPosition;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose4.ContentUiKt;

import com.melritia.shiva.model.content.Challenge;

public final class DelayedCallback extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; create keeps 0 and turns any other
     * value into 1.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Its runtime type must match kind (Function1 for 0, Function2 otherwise), or the casts in
     * create and invokeSuspend throw.
     */
    public final Function callback;
    public final Object argument;

    public DelayedCallback(boolean enabled, Function callback, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies enabled, callback and argument into a new instance bound to completion, so each
        // run has its own coroutine state.
        switch (kind) {
            case 0:
                Function1 callback = (Function1) this.callback;
                CursorPosition argumentValue = (CursorPosition) this.argument;
                return new DelayedCallback(enabled, callback, argumentValue, completion, 0);
            default:
                Function2 callback1 = (Function2) this.callback;
                Challenge argumentValue1 = (Challenge) this.argument;
                return new DelayedCallback(enabled, callback1, argumentValue1, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int k = this.kind;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (k) {
            case 0:
                // Runs the copy, not this instance, and returns Unit whatever invokeSuspend
                // yields.
                DelayedCallback create = (DelayedCallback) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            default:
                DelayedCallback delayedCallback = (DelayedCallback) this.create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                delayedCallback.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int k = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Function callback = this.callback;
        boolean enabled = this.enabled;
        switch (k) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(result);
                if (enabled) {
                    Function1 function1 = (Function1) callback;
                    // For a CursorPosition whose nextPosition is 7, the callback receives the
                    // Integer 7.
                    int nextPosition = ((CursorPosition) argument).nextPosition;
                    Integer idx = new Integer(nextPosition);
                    function1.invoke(idx);
                }
                return unit;
            default:
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(result);
                // When enabled is false, neither branch calls anything and the coroutine completes
                // with Unit.
                if (enabled) {
                    ((Function2) callback).invoke((Challenge) argument, Boolean.TRUE);
                }
                return unit;
        }
    }
}
