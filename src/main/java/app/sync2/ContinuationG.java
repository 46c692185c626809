/*
 * Keeps the saved state of a suspended SpeakingViewModel.refreshUpdates call, holding the list and
 * view model it needs after resuming.
 */
package app.sync2;

import java.util.List;

import Yb.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
    public Object value;
    public SpeakingViewModel repository;
    public List list;
    public int label;
    public final SpeakingViewModel owner;

    public ContinuationG(final SpeakingViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit on label lets refreshUpdates see that it is being resumed with this object,
        // so the null argument is not used as fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUpdates(null, this);
    }
}
