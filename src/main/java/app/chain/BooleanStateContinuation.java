/*
 * Keeps what a suspended ChainRepository.scheduleTimeCheck call needs to continue: the owner to
 * call back, the resume value and flag bits.
 */
package app.chain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for scheduleTimeCheck that keeps the stored CalendarItem and a long across suspensions.
 */
public final class BooleanStateContinuation extends ContinuationImpl {
    public app.course.CalendarItem savedState;
    public long savedLong;
    public Object savedValue;
    public final ChainRepository owner;
    public int resultFlags;

    public BooleanStateContinuation(ChainRepository chainRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chainRepository;
    }

    /**
     * Returns whatever scheduleTimeCheck yields for this frame, so a further suspension passes
     * straight up to the caller.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.scheduleTimeCheck(null, this);
    }
}
