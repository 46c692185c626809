/*
 * Coroutine body that reacts to a model-preparation state. It holds a callback and a MutableState,
 * and invoke creates a fresh instance and runs invokeSuspend on it, as in the other suspend
 * lambdas here. With $r8$classId 0, it calls the callback and then marks the state true. With any
 * other id, it reads the state as a DownloadOfflineModelUiState, logs it, and calls the callback
 * only when the state is ENGINE_PREPARED.
 */
package app.ui6;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import app.download.DownloadOfflineModelState;
import app.download.DownloadOfflineModelUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadStateLambda extends SuspendLambda implements Function2<Object,Object,Object> {
    /**
     * Only 0 selects the first branch. create maps every other value to 1, so both copies keep
     * their behavior.
     */
    public final int $r8$classId;
    public final Function0 $onModelPreparedState;
    /**
     * The expected content depends on the id: branch 0 writes a Boolean into it, and the default
     * branch casts what it reads to DownloadOfflineModelUiState. Holding the other type makes that
     * cast throw ClassCastException.
     */
    public final MutableState $readyState$delegate;

    public DownloadStateLambda(Function0 function0, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$onModelPreparedState = function0;
        this.$readyState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0:
                return ((DownloadStateLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DownloadStateLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new DownloadStateLambda(this.$onModelPreparedState, this.$readyState$delegate, continuation, 0);
            default:
                return new DownloadStateLambda(this.$onModelPreparedState, this.$readyState$delegate, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                // The callback runs before the state is set, so if it throws, the state is not
                // marked true.
                this.$onModelPreparedState.invoke();
                this.$readyState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ed.k_2.V(obj);
                Log.d("devaaaaaaa", "DownloadOfflineModelScreen: " + ((DownloadOfflineModelUiState) this.$readyState$delegate.getValue()).getState());
                // The state is read a second time here instead of reusing the value that was
                // logged. Any state other than ENGINE_PREPARED leaves the callback uncalled.
                if (((DownloadOfflineModelUiState) this.$readyState$delegate.getValue()).getState() == DownloadOfflineModelState.ENGINE_PREPARED) {
                    this.$onModelPreparedState.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
