package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import uc.r_2;
import uc.u_2;

public final class ChannelCollector implements FlowCollector {

    public final u_2 flow;

    public ChannelCollector(r_2 channel) {
        flow = channel;
    }

    @Override
    public final Object emit(Object e, Continuation continuation) {
        // Sends the value to the channel. A suspension result is returned as is so emit suspends
        // too; otherwise Unit is returned.
        Object obj = flow.j(continuation, e);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

}
