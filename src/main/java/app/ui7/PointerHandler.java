/*
 * Pointer input handler. When enabled is true it runs a DownloadProgress block, built from onTap
 * and scope, through G0_2.d; otherwise it finishes at once.
 */
package app.ui7;

import kotlin.Unit;

import app.flow.DownloadProgress;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;

import x.G0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

public final class PointerHandler implements PointerInputEventHandler {

    public PointerHandler(boolean choice, Function0 _onTap, MutableState _scope) {
        enabled = choice;
        onTap = _onTap;
        scope = _scope;
    }

    public final boolean enabled;
    public final Function0 onTap;
    public final MutableState scope;

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When disabled, pointerScope is never touched and Unit comes back immediately.
        if (enabled) {
            Object result = G0_2.d(pointerScope, null, new DownloadProgress(onTap, scope, null), null, continuation, 11);
            // The COROUTINE_SUSPENDED marker is passed up so the caller knows the call suspended.
            // Any other result is replaced by Unit.
            if (result != obj) {
                return Unit.INSTANCE;
            }
            return result;
        }
        return Unit.INSTANCE;
    }
}
