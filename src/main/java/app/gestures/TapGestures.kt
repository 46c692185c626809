// Bridge: MultiCaseCoroutine kind 13's name for foundation's tap gesture detection given only its tap handler.
package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object TapGestures {
    suspend fun detect(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
