package app.adm;

public final class SourceContinuation extends Yb.c_2 {

    /** Queue instance captured before the coroutine continues. */
    public DownloadQueue queue;
    /** Slot for the result of a suspension point. */
    public Object result;
    /** State-machine label; bit 0x80000000 signals a resumed call. */
    public int label;
    /** The queue that created this continuation, needed to call resumeQueue. */
    public final DownloadQueue source;

    /**
     * Creates a continuation bound to a specific queue.
     *
     * @param source   The queue that will resume the coroutine.
     * @param receiver Next continuation in the chain.
     */
    public SourceContinuation(DownloadQueue source, Yb.c_2 receiver) {
        super(receiver);
        this.source = source;
    }

    @Override
    public final Object o(Object o) {
        result = o;
        // Only the sign bit changes, so the lower label bits are preserved for resumeQueue.
        label |= Integer.MIN_VALUE;
        // Resumes on the queue fixed at construction, not on the mutable queue slot.
        return source.resumeQueue(this);
    }
}
