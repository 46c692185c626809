package app.adm;

public final class EngineRunContinuation extends Yb.c_2 {

    /** Reference to the engine that owns this continuation. */
    public final AdmDownloadManager engine;

    /** Slot for the engine instance during execution. */
    public AdmDownloadManager manager;
    /** Slot for the result of the last suspension point. */
    public Object result;
    /** State-machine label, high bit set when this continuation is resumed. */
    public int label;

    /**
     * Creates a continuation tied to the given engine instance.
     *
     * @param engine   The engine passed to the static `sendMessage` method.
     * @param receiver The next continuation in the coroutine chain.
     */
    public EngineRunContinuation(AdmDownloadManager engine, Yb.c_2 receiver) {
        super(receiver);
        this.engine = engine;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        // Only the sign bit is set. The lower label bits stay exactly as they were before
        // sendMessage is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The static sendMessage receives the owning engine and this continuation. The middle
        // argument is always null on resume.
        return AdmDownloadManager.sendMessage(engine, null, this);
    }
}
