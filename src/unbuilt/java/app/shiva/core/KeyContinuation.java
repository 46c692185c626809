/*
 * Holds a saved string argument, result and step label; when o gets a result it stores it and
 * calls CommonUtilsKt.getDensityForSetting with two nulls and itself.
 */
package app.shiva.core;

public final class KeyContinuation extends Yb.c_2 {
    public String savedArgument;
    public Object result;
    public int label;

    public KeyContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.getDensityForSetting(null, null, this);
    }
}
