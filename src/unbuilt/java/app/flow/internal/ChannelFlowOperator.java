/*
 * Channel flow that collects its upstream flow directly into the collector, without a block of its
 * own. getProducer exposes that upstream, and copies keep it while taking a new context, capacity
 * and overflow policy.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowOperator extends ChannelFlowBase {

    /**
     * Bits of i2 choose defaults: bit 2 selects the empty context, bit 4 a capacity of -3, and bit
     * 8 BufferOverflow.SUSPEND. For example, i2 = 6 gives a capacity of -3 and the empty context
     * but keeps the overflow policy that was passed in.
     */
    public ChannelFlowOperator(Flow flowC, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        super((i2 & 4) != 0 ? -3 : i, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow, flowC);
    }

    /**
     * Applies no defaults; its parameter order matches the base constructor, not the masked
     * constructor above.
     */
    public ChannelFlowOperator(int i, CoroutineContext coroutineContext, BufferOverflow bufferOverflow, Flow flowC) {
        super(i, coroutineContext, bufferOverflow, flowC);
    }

    @Override
    public final ChannelFlow copyWithContext(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Only the upstream flow is carried over; the context, capacity and overflow policy all
        // come from the arguments.
        return new ChannelFlowOperator(i, coroutineContext, bufferOverflow, flow);
    }

    @Override
    public final Flow getProducer() {
        return flow;
    }

    @Override
    public final Object collectFlow(FlowCollector flowCollector, Continuation continuation) {
        Object obj = this.flow.collect(flowCollector, continuation);
        // A suspension from collect is passed back unchanged; any other result becomes Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

}
