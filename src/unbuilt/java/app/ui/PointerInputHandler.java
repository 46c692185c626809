/*
 * Compose pointer-input handler that runs one of two gesture routines in the given
 * PointerInputScope, chosen by kind. Kind 0 runs a ComposeLambdaAction over the callback and three
 * float states through G0_2.d. Other kinds run a GestureCoroutine through sc.A_2.j, built from a
 * SearchSession, a StateSetter and a press scope. In both cases the result is the suspension
 * marker or Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.actions.SearchSession;
import app.coroutines2.GestureCoroutine;
import app.ui.actions.ContentCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.media.StateSetter;
import x.G0_2;
import x.b0_2;

/**
 * kind 0 reads owner as a ContentCallback and the three MutableState fields as MutableFloatState. Any other kind reads
 * owner as kotlinx.coroutines.CoroutineScope and key as androidx.compose.foundation.interaction.MutableInteractionSource.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final MutableState first;
    public final Object key;
    // Selects which gesture handling this handler runs.
    public final int kind;
    public final Object owner;
    /**
     * Holds a float state for kind 0; for other kinds it is wrapped in a StateSetter with 6.
     */
    public final MutableState scope;

    public PointerInputHandler(Object owner, MutableState first, Object key, MutableState scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.key = key;
        this.scope = scope;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ContentCallback callback = (ContentCallback) this.owner;
                MutableFloatState firstState = (MutableFloatState) this.first;
                MutableFloatState keyState = (MutableFloatState) this.key;
                MutableFloatState scopeState = (MutableFloatState) this.scope;
                // The casts above throw ClassCastException if a kind 0 handler was built with
                // other types.
                Object result = G0_2.d(pointerScope, null, null, new ComposeLambdaAction(pointerScope, callback, firstState, keyState, scopeState, 0), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // The first state and the interaction source go into a SearchSession on the
                // owner's coroutine scope. Together with the StateSetter and a b0_2 over the
                // pointer scope, this session drives the gesture coroutine.
                SearchSession searchSession = new SearchSession((kotlinx.coroutines.CoroutineScope) this.owner, this.first, (androidx.compose.foundation.interaction.MutableInteractionSource) this.key, null);
                StateSetter stateSetter = new StateSetter(this.scope, 6);
                b0_2 pressScope = new b0_2(pointerScope);
                Object result = sc.A_2.j(new GestureCoroutine(pointerScope, searchSession, stateSetter, pressScope, null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than the suspension marker becomes Unit, so the return below
                // yields only the marker or Unit.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result == coroutineSingletons ? result : unit;
            }
        }
    }
}
