/*
 * Holds state for FetchGameProductsWorker.doWork; o keeps the value it receives in result, sets
 * label's top bit and calls doWork with this object, returning its value.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.FetchGameProductsWorker;

public final class GameProductsStep extends c_2 {
    public Object result;

    public int label;

    public final FetchGameProductsWorker this$0;

    public GameProductsStep(FetchGameProductsWorker worker, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = worker;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // A label of 1 reads 0x80000001 after this line.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
