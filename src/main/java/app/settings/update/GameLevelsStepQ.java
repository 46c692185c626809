/*
 * Keeps state for SyncGameLevelsWorker.doWork between calls; o stores the value it gets, flags
 * label's top bit and calls doWork again with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncGameLevelsWorker;

public final class GameLevelsStepQ extends c_2 {
    public SyncGameLevelsWorker L$0;
    public Object result;

    public int label;

    /**
     * Fixed at construction; every call o makes goes to this worker.
     */
    public final SyncGameLevelsWorker this$0;

    public GameLevelsStepQ(SyncGameLevelsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
