/*
 * Holds state for SyncPutUserGamesData.sync; o records the incoming value in result, flags label
 * and calls sync again with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncPutUserGamesData;

public final class PutGamesStepA extends c_2 {
    /**
     * One worker-typed slot and three untyped slots, L$1 to L$3, all public so sync can reach them
     * through this object.
     */
    public SyncPutUserGamesData L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public final SyncPutUserGamesData this$0;
    public Object result;
    public int label;

    public PutGamesStepA(SyncPutUserGamesData worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(this);
    }
}
