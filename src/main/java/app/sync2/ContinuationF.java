/*
 * Keeps the saved state of a suspended extractContent call on a SpeakingViewModel, including the
 * session it works on and the step label.
 */
package app.sync2;

import app.settings.update.DispatchFunction;

import Yb.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public Object value;
    public DispatchFunction session;
    public final SpeakingViewModel owner;
    public int label;

    public ContinuationF(final SpeakingViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Marking the label's sign bit makes extractContent, which gets null for both data
        // arguments here, resume from this saved state rather than begin anew.
        this.label |= Integer.MIN_VALUE;
        return app.fetch.FetchContinuationViewModelsKt.extractContent(this.owner, null, null, this);
    }
}
