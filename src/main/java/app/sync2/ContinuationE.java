/*
 * Keeps the saved state of a suspended computeScore call on a SpeakingViewModel: the resume result
 * and the step label.
 */
package app.sync2;

import Yb.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public final SpeakingViewModel owner;
    public Object result;
    public int label;

    public ContinuationE(final SpeakingViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this object as computeScore's own saved state, so the call resumes at
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SpeechSuspendNamesKt.computeScore(this.owner, this);
    }
}
