/*
 * Suspension frame for ChainRepository.saveReview, keeping an untyped state object, a
 * CalendarItem, the resume value and flag bits.
 */
package app.chain;

import app.course.CalendarItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object savedState;
    public CalendarItem savedFlow;
    public Object savedValue;
    public final ChainRepository owner;
    public int resultFlags;

    public StateCollectContinuation(ChainRepository chainRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chainRepository;
    }

    /**
     * Passes zero and nulls for all four leading arguments and returns the result of saveReview
     * unchanged.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.saveReview(0L, null, null, null, this);
    }
}
