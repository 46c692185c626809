/*
 * Suspended frame for ActionWrapper2.invoke. It holds the resumed result, the state label and the
 * wrapper, so the call can continue after suspension.
 */
package app.home2;

import kotlin.coroutines.Continuation;

import app.coroutines3.ContinuationImpl;

import app.speaking.ActionWrapper2;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionWrapper2 this$0;

    public SourceContinuation(ActionWrapper2 speakingScreenSource, Continuation continuation) {
        super(continuation);
        this.this$0 = speakingScreenSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so invoke carries on from the stored label and does not use
        // the null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
