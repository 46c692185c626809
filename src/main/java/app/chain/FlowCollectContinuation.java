/*
 * Suspension frame for ChainRepository.shiftSelectedDate, holding a CalendarChange, the resume
 * value and flag bits between suspensions.
 */
package app.chain;

import app.ui6.CalendarChange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public ChainRepository owner;
    public CalendarChange savedFlow;
    public Object savedValue;
    public final ChainRepository owner2;
    public int resultFlags;

    public FlowCollectContinuation(ChainRepository chainRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = chainRepository;
    }

    /**
     * Re-enters shiftSelectedDate through owner2, the final reference set by the constructor, and
     * returns its result as is.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner2.shiftSelectedDate(null, this);
    }
}
