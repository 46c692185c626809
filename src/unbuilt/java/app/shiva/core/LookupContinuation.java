/*
 * Holds a saved string argument, result and step label; when o gets a result it stores it and
 * calls CommonUtilsKt.getDownloadUrl with two nulls and itself.
 */
package app.shiva.core;

public final class LookupContinuation extends Yb.c_2 {
    public String savedArgument;
    public Object result;
    public int label;

    public LookupContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.getDownloadUrl(null, null, this);
    }
}
