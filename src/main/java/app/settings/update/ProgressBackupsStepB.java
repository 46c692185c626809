/*
 * Holds state for FetchProgressBackups.saveCourses across calls; o stores its argument, flags
 * label and calls saveCourses(null, this), returning that result.
 */
package app.settings.update;

import Yb.c_2;

import com.melritia.shiva.worker.sync.FetchProgressBackups;

import java.util.Iterator;

public final class ProgressBackupsStepB extends c_2 {
    public FetchProgressBackups L$0;
    /**
     * An Iterator kept here keeps its position for as long as this object is kept.
     */
    public Iterator L$1;
    public Object result;

    public int label;

    public final FetchProgressBackups this$0;

    public ProgressBackupsStepB(FetchProgressBackups backups, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = backups;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveCourses(null, this);
    }
}
