/*
 * Resumes a suspended StoreController.addDailyCoins call: invokeSuspend keeps the resumed value,
 * ORs Integer.MIN_VALUE into label, and re-enters addDailyCoins with 0 and this continuation.
 */
package app.continuation2;

import app.coroutines3.ContinuationImpl;

public final class ResumeOnXFirst extends ContinuationImpl {
    public final StoreController outer;
    public Object value;
    public int label;
    public StoreController owner;

    public ResumeOnXFirst(StoreController outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.addDailyCoins(0, this);
    }
}
