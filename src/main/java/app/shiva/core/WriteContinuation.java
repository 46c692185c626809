/*
 * Holds the result and step label of a suspended call; when o gets a result it stores it and calls
 * CommonUtilsKt.hasLoggedInUser with itself.
 */
package app.shiva.core;

public final class WriteContinuation extends Yb.c_2 {
    public Object result;
    public int label;

    public WriteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.hasLoggedInUser(null, this);
    }
}
