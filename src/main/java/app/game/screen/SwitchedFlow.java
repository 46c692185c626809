/*
 * Wraps an upstream Flow and, on each collect, puts a transforming collector between it and the
 * caller's collector, with switchIndex choosing which one. Indexes 0 to 15 pick a SuspendingMapper
 * mode and 16 to 28 a MappingCollector mode. Any other index, negative ones included, falls to
 * MappingCollector mode 23. Every branch then collects upstream into that wrapper and returns
 * either COROUTINE_SUSPENDED unchanged or Unit. The wrapper is made inside collect, so each
 * collection gets its own instance and runs upstream again.
 */
package app.game.screen;

import app.adm.SuspendingMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.leitner.MappingCollector;

public final class SwitchedFlow implements Flow {
    /**
     * Fixed at construction. Modes are not contiguous, so only the case table, not arithmetic,
     * gives the index-to-mode mapping.
     */
    public final int switchIndex;
    /**
     * Collected afresh on every call to collect; this class keeps no values between collections.
     */
    public final Flow upstream;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (switchIndex) {
            case 0: {
                // Index 0 hands collector to SuspendingMapper with mode 8; the caller's collector
                // is reached only through this wrapper.
                SuspendingMapper mapper = new SuspendingMapper(collector, 8);
                Object result = upstream.collect(mapper, continuation);
                // Any non-suspended result, whatever its value, is replaced by Unit; the same rule
                // holds in every case below.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                // Index 1 uses mode 9, one above index 0.
                SuspendingMapper mapper = new SuspendingMapper(collector, 9);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                // Index 2 skips mode 10 and uses 11, so indexes 1 and 2 are two modes apart, not
                // one.
                SuspendingMapper mapper = new SuspendingMapper(collector, 11);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 12);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 13);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                // Indexes 4, 5 and 6 map to the consecutive modes 13, 14 and 15.
                SuspendingMapper mapper = new SuspendingMapper(collector, 14);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 15);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                // Index 7 jumps to mode 17; SuspendingMapper modes 10, 16, 23, 24, 25 and 27 are
                // never chosen by any index.
                SuspendingMapper mapper = new SuspendingMapper(collector, 17);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 18);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                // Indexes 8 through 12 map to modes 18 through 22, each mode being the index plus
                // 10.
                SuspendingMapper mapper = new SuspendingMapper(collector, 19);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 20);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 21);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 22);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                // Index 13 jumps to mode 26 and index 14 to 28, and index 15 then gives 29.
                SuspendingMapper mapper = new SuspendingMapper(collector, 26);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 28);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                SuspendingMapper mapper = new SuspendingMapper(collector, 29);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                // From index 16 on, the wrapper type changes to MappingCollector, starting at its
                // mode 0.
                MappingCollector mapper = new MappingCollector(collector, 0);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                MappingCollector mapper = new MappingCollector(collector, 1);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                // Index 18 uses mode 3 and index 19 mode 7, so MappingCollector modes also have
                // gaps.
                MappingCollector mapper = new MappingCollector(collector, 3);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                MappingCollector mapper = new MappingCollector(collector, 7);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                // Indexes 20, 21 and 22 give modes 8, 9 and 10.
                MappingCollector mapper = new MappingCollector(collector, 8);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                MappingCollector mapper = new MappingCollector(collector, 9);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                MappingCollector mapper = new MappingCollector(collector, 10);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                // Index 23 jumps to mode 14, and indexes 24 and 25 continue with 15 and 16.
                MappingCollector mapper = new MappingCollector(collector, 14);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                MappingCollector mapper = new MappingCollector(collector, 15);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                MappingCollector mapper = new MappingCollector(collector, 16);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                // Indexes 26 through 28 give modes 20 through 22.
                MappingCollector mapper = new MappingCollector(collector, 20);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                MappingCollector mapper = new MappingCollector(collector, 21);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 28: {
                MappingCollector mapper = new MappingCollector(collector, 22);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Reached by index 29 and by any value outside 0 to 28, such as -1 or 40; all of these
            // use MappingCollector mode 23.
            default: {
                MappingCollector mapper = new MappingCollector(collector, 23);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * Takes flow first and index second, the reverse of the field declaration order.
     */
    public SwitchedFlow(Flow flow, int index) {
        this.switchIndex = index;
        this.upstream = flow;
    }
}
