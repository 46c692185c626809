/*
 * Keeps the saved state of a suspended SpeakingViewModel.restoreState call, including the key
 * being restored and the step label.
 */
package app.sync2;

import Yb.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public final SpeakingViewModel owner;
    public Object value;
    public String key;
    public SpeakingViewModel repository;
    public int label;

    public ContinuationH(final SpeakingViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit makes restoreState, called again with a null key and this object,
        // carry on from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreState(null, this);
    }
}
