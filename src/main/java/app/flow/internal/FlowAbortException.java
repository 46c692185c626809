/*
 * Cancellation signal that keeps the collector it came from, used to stop a flow early.
 */
package app.flow.internal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {

    /**
     * Transient, so serializing the exception leaves the collector out.
     */
    public final transient Object collector;

    public FlowAbortException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skips stack capture and leaves an empty trace, which keeps throwing it cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
