/*
 * Keeps state for FetchProgressBackups.doWork; o saves the value it receives, sets the top bit of
 * label and calls doWork with this object.
 */
package app.settings.update;

import Yb.c_2;

import api.model.GetBackupsResponse;

import com.melritia.shiva.worker.sync.FetchProgressBackups;

public final class ProgressBackupsStepC extends c_2 {
    public FetchProgressBackups L$0;
    /**
     * Typed slot for a GetBackupsResponse, next to a slot for the FetchProgressBackups instance.
     */
    public GetBackupsResponse L$1;
    public Object result;

    public int label;

    public final FetchProgressBackups this$0;

    public ProgressBackupsStepC(FetchProgressBackups backups, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = backups;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // Setting the sign bit makes label negative while keeping the low 31 bits, e.g. 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
