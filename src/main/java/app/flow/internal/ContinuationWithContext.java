/*
 * Lets a continuation run under a substituted coroutine context. getContext returns the given
 * context, while each resumption goes straight to the delegate, so results and failures pass
 * through unchanged. It also links into the coroutine stack-frame chain by naming the delegate as
 * its caller.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

// Wraps a continuation and reports another context to it
public final class ContinuationWithContext implements Continuation, CoroutineStackFrame {

    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWithContext(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // The chain only continues through delegates that are stack frames themselves; for any
        // other delegate it ends here with null.
        if (this.delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) this.delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // Having no source location of its own, this wrapper adds no entry to coroutine stack
        // traces.
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }
}
