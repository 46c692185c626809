/*
 * Holds a Context, a result and a step label; when o gets a result it stores it and calls
 * CommonUtilsKt.getSyncDelayOrDefault with itself.
 */
package app.shiva.core;

import android.content.Context;

public final class ContextContinuation extends Yb.c_2 {
    public Context context;
    public Object result;
    public int label;

    public ContextContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.getSyncDelayOrDefault(null, this);
    }
}
