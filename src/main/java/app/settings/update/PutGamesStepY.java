/*
 * Holds state for SyncPutUserGamesData.fetchSnakesAndLadders; o stores the incoming value, flags
 * label and calls fetchSnakesAndLadders with this object, returning its value.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncPutUserGamesData;

public final class PutGamesStepY extends c_2 {
    public SyncPutUserGamesData L$0;
    /**
     * Primitive int slot, stored next to the worker-typed slot above.
     */
    public int I$0;
    public Object result;

    public int label;

    public final SyncPutUserGamesData this$0;

    public PutGamesStepY(SyncPutUserGamesData worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSnakesAndLadders(this);
    }
}
