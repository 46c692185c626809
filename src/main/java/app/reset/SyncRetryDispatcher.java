/*
 * A Flow that collects an upstream SwitchedFlow through a SuspendingMapper wrapped around the
 * downstream collector, with the mapper's mode number chosen by kind. collect builds a new mapper
 * on each call and hands it the downstream collector.
 */
package app.reset;

import app.adm.SuspendingMapper;
import app.game.screen.SwitchedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SyncRetryDispatcher implements Flow {
    public final SwitchedFlow task;
    /**
     * Kind 0 selects mode 23 and kind 1 selects mode 24; any other value, negative ones included,
     * selects mode 25.
     */
    public final int kind;
    public SyncRetryDispatcher(SwitchedFlow switchedFlow, int i) {
        this.kind = i;

        this.task = switchedFlow;
    }
    // The kind selects which mapper wraps the collector
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SuspendingMapper postNotifier = new SuspendingMapper(flowCollector, 23);
                Object collect = this.task.collect(postNotifier, continuation);
                // When the upstream collect suspends, the suspension marker is passed up so the
                // caller waits; any other completed value is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
             case 1:
                 SuspendingMapper postNotifier2 = new SuspendingMapper(flowCollector, 24);
                 Object collect2 = this.task.collect(postNotifier2, continuation);
                 return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
             default:
                 SuspendingMapper postNotifier3 = new SuspendingMapper(flowCollector, 25);
                 Object collect3 = this.task.collect(postNotifier3, continuation);
                 return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
         }
    }
}
