/*
 * Suspension frame for ChainRepository.updateChain, keeping a LearningChain, the resume value and
 * flag bits between suspensions.
 */
package app.chain;

import app.course.LearningChain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TypedFlowContinuation extends ContinuationImpl {
    public ChainRepository owner;
    public LearningChain savedFlow;
    public Object savedValue;
    public final ChainRepository owner2;
    public int resultFlags;

    public TypedFlowContinuation(ChainRepository chainRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = chainRepository;
    }

    /**
     * Resumes through owner2, which the constructor sets, with a null chain argument, and returns
     * the result of updateChain as is.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner2.updateChain(null, this);
    }
}
