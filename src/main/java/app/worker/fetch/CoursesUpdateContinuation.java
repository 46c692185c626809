/*
 * Keeps the state of CoursesUpdateWorker.doWork between suspensions. When resumed it saves the
 * result, sets the sign bit of state and calls doWork again with itself; the continuation passed
 * in is the one resumed once doWork completes.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.CoursesUpdateWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of CoursesUpdateWorker.doWork
public final class CoursesUpdateContinuation extends ContinuationImpl {
    /**
     * Not assigned in this class, unlike worker2, which the constructor fills.
     */
    public CoursesUpdateWorker worker;
    public final CoursesUpdateWorker worker2;
    public int state;
    public Object result;

    public CoursesUpdateContinuation(CoursesUpdateWorker worker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits stay as they are, so state 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
