/*
 * Coroutine context that forwards lookup, fold, combination and key removal to a wrapped context,
 * and keeps a Throwable beside it in a public field.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWrapper2 implements CoroutineContext {

    public final CoroutineContext context;
    /**
     * None of the four forwarding methods read this field, so the context behaves exactly like the
     * wrapped one.
     */
    public final Throwable cause;

    public ContextWrapper2(CoroutineContext context, Throwable th) {
        this.context = context;
        this.cause = th;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The combined context is built from the wrapped context alone, so the Throwable does not
        // carry over into it.
        return this.context.plus(coroutineContext);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

}
