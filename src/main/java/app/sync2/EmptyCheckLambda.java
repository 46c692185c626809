/*
 * Reduces a boolean flag and a list to one boolean as a three-argument suspend step. Invoke copies
 * both inputs into a fresh instance and runs its body at once. The result is true only for a set
 * flag and a non-null, non-empty list.
 */
package app.sync2;

import java.util.List;
import kotlin.coroutines.Continuation;
import app.coroutines3.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.compose4.ContentUiKt;

/**
 * Two-input combine step; kind 1 (GameProductManager.productState): true while the products count
 * as available and the stored product list is not empty.
 */
public final class EmptyCheckLambda extends SuspendLambda implements Function3 {
    public final int kind;
    public boolean available;
    public List products;

    public EmptyCheckLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // A fresh instance per call keeps one emission's inputs from overwriting another's; the
        // third argument is its continuation.
        EmptyCheckLambda lambda = new EmptyCheckLambda(3, (Continuation) arg3, kind);
        lambda.available = ((Boolean) arg1).booleanValue();
        lambda.products = (List) arg2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the flag and list are checked.
        ContentUiKt.throwIfFailure(result);
        return Boolean.valueOf(available && products != null && !products.isEmpty());
    }
}
