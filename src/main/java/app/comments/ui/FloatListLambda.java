/*
 * Maps the items of an ObtaNor to one float each for a given selected index and fraction: items
 * before the index get 1, the item at it gets the fraction, and later items get 0. invoke copies
 * its three arguments into a fresh instance and runs invokeSuspend at once, which never suspends.
 */
package app.comments.ui;

import app.course.ObtaNor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

public final class FloatListLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public float fraction;
    public ObtaNor layoutInfo;
    public int selected;

    public FloatListLambda(int arity, Continuation Continuation) {
        super(arity, Continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = ((Number) obj).intValue();
        ObtaNor obtaNor = (ObtaNor) obj2;
        float center = ((Number) obj3).floatValue();
        FloatListLambda objectData = new FloatListLambda(4, (Continuation) obj4);
        objectData.selected = i;
        objectData.layoutInfo = obtaNor;
        objectData.fraction = center;
        return objectData.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object Object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(Object);
        int selected = this.selected;
        ObtaNor layoutInfo = this.layoutInfo;
        float fraction = this.fraction;
        int size = layoutInfo.getContent().size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Example: 4 items, selected 1 and fraction 0.5 give [1.0, 0.5, 0.0, 0.0]. A negative
            // selected gives all zeros, and a selected at or past size gives all ones.
            float f = i < selected ? 1.0f : i == selected ? fraction : 0.0f;
            arrayList.add(new Float(f));
        }
        return arrayList;
    }
}
