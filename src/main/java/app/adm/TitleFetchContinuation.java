package app.adm;

public final class TitleFetchContinuation extends Yb.c_2 {

    /** Title string captured before suspension. */
    public String title;
    /** Value kept across the suspension. */
    public Object key;
    /** JVM-lowered slot for the result value. */
    public Object result;
    /**
     * State-machine label.
     * Bit 0x80000000 is OR-ed in by o to signal a resumed call.
     */
    public int label;
    /** Reference to the repository, needed to call deleteTaskFile after resuming. */
    public final DownloadQueue repository;

    public TitleFetchContinuation(DownloadQueue repository,
                                  Yb.c_2 receiver) {
        super(receiver);
        this.repository = repository;
    }

    @Override
    public final Object o(Object o) {
        result = o;
        // The sign bit is added on top of the current label, so the lower bits are kept.
        label |= Integer.MIN_VALUE;
        // deleteTaskFile is re-entered with a null first argument, and state travels in this
        // continuation only.
        return repository.deleteTaskFile(null, this);
    }
}
