/*
 * Carries the paused state of LadderGameViewModel.extractContent with a LambdaFunction slot;
 * resuming stores the result, sets the top bit of flags and calls extractContent on the host with
 * two nulls and this object.
 */
package app.ladder2;

import app.text.LambdaFunction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HContinuation extends ContinuationImpl {
    public LambdaFunction state;
    public Object result;
    public int flags;
    public final LadderGameViewModel host;

    public HContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.extractContent(null, null, this);
    }
}
