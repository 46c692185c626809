/*
 * Carries an Object, a Function1, a SuspendLambda and a long, plus result and label, across a
 * suspension of LadderGameViewModel.runWithDelay. Resuming calls runWithDelay again with null and
 * zero arguments and this object as its continuation.
 */
package app.ladder2;

import app.coroutines3.ContinuationImpl;
import app.coroutines3.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Continuation state for LadderGameViewModel.invoke
public final class SuspendContinuationI extends ContinuationImpl {

    public Object L$0;
    public Function1 L$1;
    public SuspendLambda L$2;
    public long J$0;
    public Object result;
    public int label;
    public final LadderGameViewModel this$0;

    public SuspendContinuationI(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = ladderGameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit with the low 31 bits unchanged, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWithDelay(null, null, 0L, 0L, null, this);
    }
}
