package app.adm;

/**
 * Holds the state of a suspended checkDownloads call. The engine field is fixed at construction,
 * and the other slots change between suspensions.
 */
public final class EngineStepContinuation extends Yb.c_2 {

    /** The engine instance stored while suspended mid-step. */
    public AdmDownloadManager manager;
    /** JVM-lowered slot for the step result produced after resuming. */
    public Object result;
    /**
     * State-machine label.
     * Bit 0x80000000 is OR-ed in by o to signal a resumed call.
     */
    public int label;
    /** Reference to the outer engine, needed to call checkDownloads after resuming. */
    public final AdmDownloadManager engine;

    public EngineStepContinuation(AdmDownloadManager engine,
                                  Yb.c_2 receiver) {
        super(receiver);
        this.engine = engine;
    }

    @Override
    public final Object o(Object o) {
        result = o;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // unchanged before checkDownloads is re-entered.
        label |= Integer.MIN_VALUE;
        return engine.checkDownloads(this);
    }
}
