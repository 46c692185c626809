package app.adm;

public final class LoadItemContinuation extends Yb.c_2 {

    /** Slot for the queue instance captured before suspension. */
    public DownloadQueue queue;
    /** Slot for the result of a suspension point. */
    public Object result;
    /** State-machine label; bit 0x80000000 signals a resumed call. */
    public int label;
    /** The repository that created this continuation, needed to call queueTask again. */
    public final DownloadQueue repository;

    public LoadItemContinuation(DownloadQueue repository,
                                 Yb.c_2 receiver) {
        super(receiver);
        this.repository = repository;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        // Sets the sign bit and leaves the lower label bits untouched.
        this.label |= Integer.MIN_VALUE;
        // Resumes on the repository fixed at construction; the queue slot is not consulted here.
        return this.repository.queueTask(null, this);
    }
}
