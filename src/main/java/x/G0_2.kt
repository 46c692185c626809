// Bridges to androidx.compose.foundation.gestures.TapGestureDetectorKt under R8's name: d is detectTapGestures with its
// default mask (bits onDoubleTap 0, onLongPress 1, onPress 2, onTap 3; a set bit keeps the default). R8 left three
// handler slots: the first is a plain (Offset) -> Unit that every caller leaves defaulted (taken as onDoubleTap),
// then onPress and onTap. Java calls it with its continuation, so it starts the suspend call itself.
package x

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object G0_2 {
    @JvmStatic fun d(
        scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, mask: Int
    ): Any? {
        val press: suspend PressGestureScope.(Offset) -> Unit = if (mask and 4 == 0 && onPress != null) onPress else { _ -> }
        val detect: suspend () -> Unit = {
            scope.detectTapGestures(
                onDoubleTap = if (mask and 1 == 0) onDoubleTap else null,
                onPress = press,
                onTap = if (mask and 8 == 0) onTap else null,
            )
        }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
