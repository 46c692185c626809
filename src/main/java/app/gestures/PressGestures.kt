// Bridge: MultiCaseCoroutine kind 5's name for foundation's tap gesture detection given only its press handler.
package app.gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object PressGestures {
    suspend fun detect(scope: PointerInputScope, onPress: suspend PressGestureScope.(Offset) -> Unit) =
        scope.detectTapGestures(onPress = onPress)
}
