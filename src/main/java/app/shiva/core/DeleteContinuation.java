/*
 * Holds the result and step label of a suspended call; when o gets a result it stores it and calls
 * CommonUtilsKt.isNotLoggedIn with itself.
 */
package app.shiva.core;

public final class DeleteContinuation extends Yb.c_2 {
    public Object result;
    public int label;

    public DeleteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.isNotLoggedIn(null, this);
    }
}
