package app.levels;

import Yb.ContinuationImpl;

/**
 * Holds the resumption state for loadNorsario. L$0 and result are kept across the suspension.
 */
public final class CourseContinuation extends ContinuationImpl {
    public e1.h L$0;

    public Object result;
    public int label;
    public final NorsarioViewModel this$0;

    public CourseContinuation(NorsarioViewModel norsarioViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = norsarioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadNorsario that this call resumes this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNorsario(null, null, this);
    }
}
