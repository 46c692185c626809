package app.adm;

public final class TitleContinuation extends Yb.c_2 {

    /** Repository instance that holds the queue. */
    public DownloadQueue queue;
    /** Title kept across the suspension. */
    public String title;
    /** Slot for the result of a suspension point. */
    public Object result;
    /** State-machine label; bit 0x80000000 signals a resumed call. */
    public int label;
    /** The repository that created this continuation, needed to call cancelByUrl. */
    public final DownloadQueue repository;

    /**
     * Creates a continuation bound to a specific queue.
     *
     * @param repository The queue that will resume the coroutine.
     * @param receiver   Next continuation in the chain.
     */
    public TitleContinuation(DownloadQueue repository, Yb.c_2 receiver) {
        super(receiver);
        this.repository = repository;
    }

    @Override
    public final Object o(Object o) {
        result = o;
        // Setting the sign bit marks a resume and leaves the lower label bits intact.
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume, so only this continuation carries state back into
        // cancelByUrl.
        return repository.cancelByUrl(null, this);
    }
}
