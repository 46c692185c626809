/*
 * Wraps a MutableStateFlow as a Flow whose collectors receive its values through one of several
 * wrapping collectors. The stage given at construction decides which wrapper class and which code
 * number are used. collect builds that wrapper around the downstream collector and lets the state
 * flow feed it.
 */
package app.chain;

import app.adm.SuspendingMapper;
import app.content2.SuspendStep;
import app.continuation2.GameStateFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowEmitterAdapter implements Flow {
    /**
     * Chooses the wrapper in collect: 0 to 4 map to SuspendStep, 5 to SuspendingMapper, and 6, 7
     * and every other value to GameStateFilter.
     */
    public final int stage;
    /**
     * Source of every value; the adapter only collects from it and never writes to it.
     */
    public final MutableStateFlow delegate;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each case pairs a wrapper class with its own code; for example, stage 3 gives new
        // SuspendStep(collector, 17).
        switch (this.stage) {
            case 0:
                SuspendStep suspendStep = new SuspendStep(flowCollector, 12);
                this.delegate.collect(suspendStep, continuation);
                // The call is reported as suspended, so completion reaches the caller only through
                // the continuation.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                SuspendStep suspendStep2 = new SuspendStep(flowCollector, 15);
                this.delegate.collect(suspendStep2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                SuspendStep suspendStep3 = new SuspendStep(flowCollector, 16);
                this.delegate.collect(suspendStep3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                SuspendStep suspendStep4 = new SuspendStep(flowCollector, 17);
                this.delegate.collect(suspendStep4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                SuspendStep suspendStep5 = new SuspendStep(flowCollector, 19);
                this.delegate.collect(suspendStep5, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                SuspendingMapper suspendingMapper = new SuspendingMapper(flowCollector, 7);
                this.delegate.collect(suspendingMapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                GameStateFilter gameStateFilter = new GameStateFilter(flowCollector, 20);
                this.delegate.collect(gameStateFilter, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                GameStateFilter gameStateFilter2 = new GameStateFilter(flowCollector, 25);
                this.delegate.collect(gameStateFilter2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any stage above 7, or any negative stage, lands here and uses GameStateFilter with
            // code 28.
            default:
                GameStateFilter gameStateFilter3 = new GameStateFilter(flowCollector, 28);
                this.delegate.collect(gameStateFilter3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    public FlowEmitterAdapter(MutableStateFlow mutableStateFlow, int i) {
        this.stage = i;
        this.delegate = mutableStateFlow;
    }
}
