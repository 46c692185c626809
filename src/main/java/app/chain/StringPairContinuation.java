/*
 * Suspension frame for ChainRepository.isChainContinued, keeping two strings, the resume value and
 * flag bits across suspensions.
 */
package app.chain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringPairContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public Object savedValue;
    public final ChainRepository owner;
    public int resultFlags;

    public StringPairContinuation(ChainRepository chainRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chainRepository;
    }

    /**
     * Calls back through the final owner and returns its result unchanged.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.isChainContinued(this);
    }
}
