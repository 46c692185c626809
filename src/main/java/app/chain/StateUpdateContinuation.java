/*
 * Suspension frame for ChainRepository.startChain, which takes only a continuation, so resuming
 * needs no placeholder arguments.
 */
package app.chain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    public ChainRepository owner;
    public Object savedValue;
    public final ChainRepository owner2;
    public int resultFlags;

    public StateUpdateContinuation(ChainRepository chainRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = chainRepository;
    }

    /**
     * Returns the result of startChain as is, so a second suspension reaches the caller unchanged.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner2.startChain(this);
    }
}
