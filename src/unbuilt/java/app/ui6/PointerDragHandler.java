/*
 * Shared pointer input handler that runs a drag gesture handler in the given pointer scope,
 * passing it DispatchLambda(0x14).
 */
package app.ui6;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import gestures.DragHandlers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui4.DispatchLambda;

public final class PointerDragHandler implements PointerInputEventHandler {

    public static final PointerDragHandler INSTANCE = new PointerDragHandler();

    @Override
    public final Object invoke(final PointerInputScope scope, final Continuation continuation) {
        // handleDrag may suspend, and returning its COROUTINE_SUSPENDED marker lets the caller
        // suspend too. Any other result is replaced with Unit.
        final Object handleDrag = DragHandlers.handleDrag(scope, new DispatchLambda(0x14), null, null, continuation, 0xD);
        if (handleDrag == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handleDrag;
        }
        return Unit.INSTANCE;
    }
}
