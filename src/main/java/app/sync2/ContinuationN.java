/*
 * Keeps the saved state of a suspended StoryRepository.computeCorrectPercent call: the resume
 * result and the step label.
 */
package app.sync2;

import Yb.ContinuationImpl;

public final class ContinuationN extends ContinuationImpl {
    public final StoryRepository owner;
    public Object result;
    public int label;

    public ContinuationN(final StoryRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit on label makes computeCorrectPercent treat this object as its saved state
        // and resume from it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeCorrectPercent(this);
    }
}
