/*
 * Keeps state for SyncPutUserGamesData.handleResponse; o saves the value it gets, sets label's top
 * bit and calls handleResponse(null, this).
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncPutUserGamesData;

public final class PutGamesStepZ extends c_2 {
    public SyncPutUserGamesData L$0;
    public Object result;

    public int label;

    public final SyncPutUserGamesData this$0;

    public PutGamesStepZ(SyncPutUserGamesData worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument every time o runs; only this object carries values
        // in.
        return this.this$0.handleResponse(null, this);
    }
}
