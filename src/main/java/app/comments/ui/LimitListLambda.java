/*
 * Suspend lambda of two values that passes a count and a list to ListUtils.take and returns its
 * result. It never suspends, so invoke gets the finished value straight back.
 */
package app.comments.ui;

import app.ui.common.ListUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class LimitListLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int count;
    public List items;

    public LimitListLambda(int arity, Continuation Continuation) {
        super(arity, Continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = ((Number) obj).intValue();
        List list = (List) obj2;
        // A fresh instance per call holds that call's count and items, so the instance invoke runs
        // on keeps its own fields unchanged.
        LimitListLambda objectData = new LimitListLambda(3, (Continuation) obj3);
        objectData.count = i;
        objectData.items = list;
        return objectData.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object Object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(Object);
        return ListUtils.take(this.count, this.items);
    }
}
