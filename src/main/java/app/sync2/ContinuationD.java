/*
 * Keeps the saved state of a suspended EnhancementProgressSync.syncProgress call: the intermediate
 * values, the resume result and the step label.
 */
package app.sync2;

import Yb.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public Object first;
    public final EnhancementProgressSync owner;
    public Object second;
    public int label;
    public Object value;

    public ContinuationD(final EnhancementProgressSync owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit tells syncProgress, when it is called again with this object and a
        // null argument, to resume from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncProgress(null, this);
    }
}
