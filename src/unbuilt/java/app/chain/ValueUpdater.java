/*
 * Deferred action that applies a stored long to a target when invoked, with kind choosing how.
 */
package app.chain;

import app.values.Holder;
import app.values.LongSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueUpdater implements Function0 {
    public final int kind;
    public final Object target;
    public final long argument;

    public ValueUpdater(Object target, int kind, long argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0 sets the repository's chainState to argument and returns Unit; any other kind returns
     * what the target's LongSource apply gives for argument.
     */
    public final Object invoke() {
        Object updateAndGet;
        switch (this.kind) {
            case 0:
                MutableStateFlow mutableStateFlow = ((ChainRepository) this.target).chainState;
                // Retries the compareAndSet until no concurrent writer has changed chainState in
                // between.
                do {
                    updateAndGet = mutableStateFlow.getValue();
                    Long l = (Long) updateAndGet;
                } while (!mutableStateFlow.compareAndSet(updateAndGet, Long.valueOf(this.argument)));
                return Unit.INSTANCE;
            default:
                Holder holder = (Holder) this.target;
                long j = this.argument;
                return ((LongSource) holder).apply(j);
        }
    }
}
