/*
 * Wraps an upstream Flow and chooses, by kind, which collector wraps each downstream collector.
 * Every collect call builds a fresh wrapper around the given collector and asks upstream to
 * collect into it, so values pass through that wrapper before they reach the caller. Kinds 0 to 3
 * use ContentMapper with 8, 9, 11 and 22; kinds 4 to 6 use SuspendStep with 8, 9 and 14. Kind 7
 * uses SuspendingMapper with 10, kind 8 uses GameStateFilter with 3, and any other kind uses
 * GameStateFilter with 24. The wrapper takes no other input, so each collection is independent.
 */
package app.sync2;

import app.adm.SuspendingMapper;
import app.content.mapping.ContentMapper;
import app.content2.SuspendStep;
import app.continuation2.GameStateFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlowCollector implements Flow {
    /**
     * Fixed at construction, so one instance always applies the same wrapper.
     */
    public final int kind;
    public final Flow upstream;

    public SwitchingFlowCollector(final Flow upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Reached for every kind outside 0 to 8, including negative values.
                final GameStateFilter gameStateFilter2 = new GameStateFilter(flowCollector, 24);
                final Object c = this.upstream.collect(gameStateFilter2, continuation);
                // A suspended upstream collect returns COROUTINE_SUSPENDED, which is handed back
                // so the caller suspends too. A finished collect returns Unit.
                if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c;
                }
                return Unit.INSTANCE;
            }
            // Each case repeats the same three steps: wrap the collector, collect the upstream
            // into the wrapper, then pass on the suspension marker or return Unit.
            case 8: {
                final GameStateFilter gameStateFilter = new GameStateFilter(flowCollector, 3);
                final Object c2 = this.upstream.collect(gameStateFilter, continuation);
                if (c2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c2;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final SuspendingMapper suspendingMapper2 = new SuspendingMapper(flowCollector, 10);
                final Object c3 = this.upstream.collect(suspendingMapper2, continuation);
                if (c3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c3;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final SuspendStep suspendStep2 = new SuspendStep(flowCollector, 14);
                final Object c4 = this.upstream.collect(suspendStep2, continuation);
                if (c4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c4;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final SuspendStep suspendStep3 = new SuspendStep(flowCollector, 9);
                final Object c5 = this.upstream.collect(suspendStep3, continuation);
                if (c5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c5;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final SuspendStep suspendStep = new SuspendStep(flowCollector, 8);
                final Object c6 = this.upstream.collect(suspendStep, continuation);
                if (c6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c6;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 0 to 3 differ only in the number given to ContentMapper.
                final ContentMapper contentMapper2 = new ContentMapper(flowCollector, 22);
                final Object c7 = this.upstream.collect(contentMapper2, continuation);
                if (c7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c7;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ContentMapper contentMapper3 = new ContentMapper(flowCollector, 11);
                final Object c8 = this.upstream.collect(contentMapper3, continuation);
                if (c8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c8;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ContentMapper contentMapper = new ContentMapper(flowCollector, 9);
                final Object c9 = this.upstream.collect(contentMapper, continuation);
                if (c9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c9;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ContentMapper contentMapper4 = new ContentMapper(flowCollector, 8);
                final Object c10 = this.upstream.collect(contentMapper4, continuation);
                if (c10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return c10;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
