package app.adm;

import java.util.Iterator;

public final class IteratorContinuation extends Yb.c_2 {

    /** The engine instance stored while suspended mid-iteration. */
    public AdmDownloadManager manager;
    /** Iterator kept across the suspension. */
    public Iterator iterator;
    /** JVM-lowered slot for the result produced after resuming. */
    public Object result;
    /**
     * State-machine label.
     * Bit 0x80000000 is OR-ed in by o to signal a resumed call.
     */
    public int label;
    /** Reference to the outer engine, needed to call resumeDownloads after resuming. */
    public final AdmDownloadManager engine;

    public IteratorContinuation(AdmDownloadManager engine,
                                Yb.c_2 receiver) {
        super(receiver);
        this.engine = engine;
    }

    @Override
    public final Object o(Object o) {
        result = o;
        // Setting the sign bit flags a resume without disturbing the lower label bits.
        label |= Integer.MIN_VALUE;
        // Resuming goes through resumeDownloads on the engine fixed at construction,
        // not through the manager slot.
        return engine.resumeDownloads(this);
    }
}
