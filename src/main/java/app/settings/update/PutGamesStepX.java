/*
 * Keeps state for SyncPutUserGamesData.fetchNorsario across calls; o records its argument, sets
 * the sign bit of label and calls fetchNorsario with this object.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.SyncPutUserGamesData;

import java.util.List;

public final class PutGamesStepX extends c_2 {
    /**
     * An untyped slot, a raw List and an int I$0; the int is kept as a primitive, without boxing.
     */
    public Object L$0;
    public List L$1;
    public int I$0;
    public Object result;

    public int label;

    public final SyncPutUserGamesData this$0;

    public PutGamesStepX(SyncPutUserGamesData worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNorsario(this);
    }
}
