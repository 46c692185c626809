/*
 * Stores the suspended state of onWordSwiped: L$0 and L$1 keep a Function2 and a String across
 * suspension. invokeSuspend records the result, sets the sign bit of label and calls onWordSwiped
 * again with null arguments, so the call resumes from this object.
 */
package app.levels;

import Yb.ContinuationImpl;

public final class SeasonContinuation extends ContinuationImpl {
    public kotlin.jvm.functions.Function2 L$0;

    public String L$1;

    public Object result;
    public int label;
    public final NorsarioViewModel this$0;

    public SeasonContinuation(NorsarioViewModel norsarioViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = norsarioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onWordSwiped(null, null, null, this);
    }
}
