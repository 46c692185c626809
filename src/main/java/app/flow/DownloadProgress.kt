// The press handler app.ui7.PointerHandler gives detectTapGestures (missing from the tree under this name, written from
// that caller): while a finger is down the captured state holds true; a press released on the element (not cancelled)
// is a tap and runs onTap.
package app.flow

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

class DownloadProgress(
    private val onTap: () -> Unit,
    private val pressed: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        pressed.value = true
        val released = scope.tryAwaitRelease()
        pressed.value = false
        if (released) onTap()
    }
}
