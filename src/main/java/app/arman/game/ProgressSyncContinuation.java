/*
 * Continuation for ArmanManager.checkCurrentArman; resuming it stores the result, sets the sign
 * bit of flags and calls checkCurrentArman again with this object.
 */
package app.arman.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSyncContinuation extends ContinuationImpl {
    public final ArmanManager owner;
    public Object value;
    public int flags;
    public ArmanManager machine;

    public ProgressSyncContinuation(ArmanManager armanManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = armanManager;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.checkCurrentArman(this);
    }
}
