/*
 * Channel flow built from a three-argument suspending block and an upstream flow. Collecting it
 * creates a ChannelFlowBuilderBlock from this flow and the collector and passes it to A_2.j along
 * with the caller's continuation. copyWithContext builds a new instance that keeps the same block
 * and upstream flow but takes a new context, capacity and overflow policy.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import sc.A_2;

public final class ChannelFlowBuilder extends ChannelFlowBase {
    public final SuspendLambda channelFlow;

    public ChannelFlowBuilder(Function3 function3, Flow flowC, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(i, coroutineContext, bufferOverflow, flowC);
        // Stored as a SuspendLambda, so a Function3 that is not one throws ClassCastException
        // here.
        this.channelFlow = (SuspendLambda) function3;
    }

    @Override
    public final ChannelFlow copyWithContext(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Cast back to Function3 to reuse the constructor; the block and upstream flow are shared
        // by reference with the copy.
        return new ChannelFlowBuilder((Function3) this.channelFlow, this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collectFlow(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineScope = A_2.j(new ChannelFlowBuilderBlock(this, flowCollector, null), continuation);
        // The suspension marker passes through so the caller suspends; any other result is
        // reported as Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

}
