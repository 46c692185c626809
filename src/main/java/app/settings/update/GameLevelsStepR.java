/*
 * Holds state for SyncGameLevelsWorker.syncLevels; o saves the incoming value, sets the sign bit
 * of label and calls syncLevels(null, this).
 */
package app.settings.update;

import Yb.c_2;

import api.model.ExchangeResponse;

import com.melritia.shiva.worker.sync.SyncGameLevelsWorker;

public final class GameLevelsStepR extends c_2 {
    public SyncGameLevelsWorker L$0;
    /**
     * Typed slot for an ExchangeResponse, kept with the worker slot above on this object.
     */
    public ExchangeResponse L$1;
    public Object result;

    public int label;

    public final SyncGameLevelsWorker this$0;

    public GameLevelsStepR(SyncGameLevelsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The first argument passed from here is null; the second is this object with its fields.
        return this.this$0.syncLevels(null, this);
    }
}
