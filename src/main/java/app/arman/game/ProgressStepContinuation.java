/*
 * Continuation for ArmanManager.runWhenLevelReached, carrying a callback, a loader and an index
 * across a suspension.
 */
package app.arman.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

public final class ProgressStepContinuation extends ContinuationImpl {
    public Function0 callback;
    public SuspendLambda loader;
    public final ArmanManager machine;
    public int index;
    public Object result;
    public Object value;
    public int flags;

    public ProgressStepContinuation(ArmanManager armanManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.machine = armanManager;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resume value goes into result and the sign bit is set on index, not on flags,
        // before runWhenLevelReached is re-entered with zero and null arguments.
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.machine.runWhenLevelReached(0, null, null, this);
    }
}
