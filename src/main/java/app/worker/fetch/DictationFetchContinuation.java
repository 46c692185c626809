/*
 * Holds DictationFetchWorker.doWork state across suspensions. On resume the delivered result is
 * stored, the sign bit of state is set and doWork runs again with this object; the wrapped
 * continuation is resumed when doWork completes.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.DictationFetchWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of DictationFetchWorker.doWork
public final class DictationFetchContinuation extends ContinuationImpl {
    /**
     * Left unassigned here; only worker2 is set by the constructor.
     */
    public DictationFetchWorker worker;
    public final DictationFetchWorker worker2;
    public int state;
    public Object result;

    public DictationFetchContinuation(DictationFetchWorker dictationFetch, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = dictationFetch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added while the lower bits remain, so state 3 becomes Integer.MIN_VALUE
        // + 3.
        this.state |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
