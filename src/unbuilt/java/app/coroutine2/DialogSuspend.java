/*
 * Passes an int to the view model as a state update. invoke converts its argument from Number to
 * int, and create stores it in a fresh instance. invokeSuspend wraps it in a DbActionFunction with
 * 1 as the second argument, hands that to store.updateState, and returns Unit without suspending.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.database.actions.DbActionFunction;
import app.ui.compose4.ChatResponse;
import kotlin.jvm.functions.Function2;

public final class DialogSuspend extends SuspendLambda implements Function2 {

    public int value;
    public final NorsarioViewModel store;

    public DialogSuspend(NorsarioViewModel store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object passedValue, Continuation completion) {
        DialogSuspend suspend = new DialogSuspend(store, completion);
        // Any Number is accepted and narrowed by intValue, so a Long of 5 becomes 5 and a Double
        // of 2.9 becomes 2; a null argument throws NullPointerException.
        suspend.value = ((Number) passedValue).intValue();
        return suspend;
    }

    @Override
    public final Object invoke(Object source, Object continuation) {
        int result = ((Number) source).intValue();
        DialogSuspend suspend = (DialogSuspend) create(result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the update is built, so if this throws, updateState is never called.
        ChatResponse.throwIfFailure(result);
        int value = this.value;
        DbActionFunction invoke = new DbActionFunction(value, 1);
        store.updateState(invoke);
        return Unit.INSTANCE;
    }
}
