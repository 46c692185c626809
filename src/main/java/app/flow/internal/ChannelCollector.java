/*
 * Adapts a producer scope into a flow collector, so that each emitted value is sent into the
 * scope's channel and a full channel holds back the emitter.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelCollector implements FlowCollector {

    public final SendChannel flow;

    public ChannelCollector(ProducerScope channel) {
        flow = channel;
    }

    @Override
    public final Object emit(Object e, Continuation continuation) {
        Object obj = flow.send(e, continuation);
        // The suspension marker from send is handed back unchanged so the caller suspends; any
        // other outcome is reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

}
