/*
 * Runs a stored no-argument action as the body of a coroutine. invoke builds a fresh instance
 * through create, bound to the given continuation, and runs invokeSuspend on it with Unit.
 * invokeSuspend passes its argument to ed.k_2.V and then calls the action. Each of the three
 * methods switches on $r8$classId, but every branch does the same work, so the id is only carried
 * from one instance to the next.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object,Object,Object> {
    /**
     * Cases 0 to 3 keep their id through create; any other value takes the default branch, which
     * rebuilds the instance with id 4 (for example, id 7 becomes 4).
     */
    public final int $r8$classId;
    public final Function0 $action;

    public ActionSuspendLambda(Function0 function0, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0:
                // The scope argument reaches create but is not stored; only the action and the
                // continuation go into the new instance.
                return ((ActionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new ActionSuspendLambda(this.$action, continuation, 0);
            case 1:
                return new ActionSuspendLambda(this.$action, continuation, 1);
            case 2:
                return new ActionSuspendLambda(this.$action, continuation, 2);
            case 3:
                return new ActionSuspendLambda(this.$action, continuation, 3);
            default:
                return new ActionSuspendLambda(this.$action, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                // No branch suspends: the action runs synchronously before Unit is returned, so an
                // exception thrown by the action leaves invokeSuspend unchanged.
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
