package app.chain;

import app.callbacks.SuspendDispatcher;

import java.util.Calendar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resume frame for SuspendDispatcher.emit. It keeps the step, the downstream collector and a
 * Calendar alive across suspensions.
 */
public final class CalendarStepContinuation extends ContinuationImpl {
    public Object savedValue;
    public int resultFlags;
    public SuspendDispatcher savedStep;
    public final SuspendDispatcher owner;
    public FlowCollector savedCollector;
    public Calendar savedCalendar;

    public CalendarStepContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    /**
     * Sets the sign bit to mark a resume, then re-enters emit with a null first argument.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
