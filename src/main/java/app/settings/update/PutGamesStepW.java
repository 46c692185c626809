/*
 * Holds state for SyncPutUserGamesData.fetchArman between calls; o saves the incoming value, flags
 * label's top bit and calls fetchArman with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncPutUserGamesData;

public final class PutGamesStepW extends c_2 {
    /**
     * Worker-typed slot, distinct from the final this$0 that o calls through.
     */
    public SyncPutUserGamesData L$0;
    public Object result;

    public int label;

    public final SyncPutUserGamesData this$0;

    public PutGamesStepW(SyncPutUserGamesData worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchArman(this);
    }
}
