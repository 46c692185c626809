package app.adm;

/**
 * Unlike the queue continuations, this one is bound to a SuspendingMapper and chains to a kotlin.coroutines.Continuation
 * receiver.
 */
public final class LoadCountContinuation extends Yb.c_2 {

    /** The mapper instance that created this continuation. */
    public final SuspendingMapper repository;

    /** JVM-lowered slot for the result of a suspension point. */
    public Object result;
    /** State-machine label; bit 0x80000000 signals a resumed call. */
    public int label;

    /**
     * Creates a continuation bound to a specific mapper.
     *
     * @param repository The mapper that will resume the coroutine.
     * @param receiver   Next continuation in chain.
     */
    public LoadCountContinuation(SuspendingMapper repository, kotlin.coroutines.Continuation receiver) {
        super(receiver);
        this.repository = repository;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        // Setting the sign bit marks a resume while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
