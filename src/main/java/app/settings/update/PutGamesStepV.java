/*
 * Keeps state for SyncPutUserGamesData.doWork; o stores the value it is handed, sets label's sign
 * bit and re-enters doWork with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncPutUserGamesData;

public final class PutGamesStepV extends c_2 {
    public Object result;

    public int label;

    public final SyncPutUserGamesData this$0;

    public PutGamesStepV(SyncPutUserGamesData worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Bit 31 only: label 0 turns into Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
