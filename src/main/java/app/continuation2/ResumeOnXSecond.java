/*
 * Resumes a suspended StoreController.addBonusGems call: it records the resumed value, sets the
 * sign bit of label, and calls addBonusGems again with 0 and this continuation.
 */
package app.continuation2;

import app.coroutines3.ContinuationImpl;

public final class ResumeOnXSecond extends ContinuationImpl {
    public final StoreController outer;
    public Object value;
    public int label;
    public StoreController owner;

    public ResumeOnXSecond(StoreController outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.addBonusGems(0, this);
    }
}
