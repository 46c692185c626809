/*
 * Suspension frame that lets CalendarViewModel.loadChainDays pick up where it left off, keeping
 * the view model, the resume value and flag bits.
 */
package app.chain;

import java.util.Calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for CalendarViewModel.loadChainDays that keeps a Calendar between
 * suspensions.
 */
public final class CalendarContinuation extends ContinuationImpl {
    public Calendar savedCalendar;
    public Object savedValue;
    public final CalendarViewModel owner;
    public int resultFlags;

    public CalendarContinuation(CalendarViewModel calendarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendarViewModel;
    }

    /**
     * Hands null for both leading arguments and returns the result of loadChainDays unchanged,
     * including a further suspension marker.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadChainDays(null, null, this);
    }
}
