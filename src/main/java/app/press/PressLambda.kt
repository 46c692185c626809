// Missing from the tree, written from MultiCaseCoroutine kind 5: the press step of its tap detection. A press is
// reported to the handler's interaction source, then its release, or its cancel when the gesture ends without one.
package app.press

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

class PressLambda(private val handler: PressHandler, completion: Continuation<*>?, private val kind: Int) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        val press = PressInteraction.Press(offset)
        handler.interactionSource.emit(press)
        val released = scope.tryAwaitRelease()
        handler.interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
