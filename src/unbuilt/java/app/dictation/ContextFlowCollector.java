/*
 * A Flow that collects its upstream by wrapping each downstream collector in a new
 * ContentCoverMapper, which also holds the stored Context; mode 0 passes 0 to the mapper and any
 * other mode passes 2.
 */
package app.dictation;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlow;

public final class ContextFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Context context;

    public ContextFlowCollector(T_2 stateFlow, Context context, int i) {
        this.mode = i;
        this.upstream = stateFlow;
        this.context = context;
    }

    @Override
    public final Object c(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.flow.Flow flow = this.upstream;
                Object objCollect = flow.c(new ContentCoverMapper(flowCollector, this.context, 0), continuation);
                // A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends too;
                // any other result of collection becomes Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow flow2 = this.upstream;
                // Every mode other than 0, not just 1, takes this branch.
                Object objCollect2 = flow2.c(new ContentCoverMapper(flowCollector, this.context, 2), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
