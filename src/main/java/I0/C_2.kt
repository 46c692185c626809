// The touch-event modifier app.ui.compose3.MenuComposable kind 0 builds from its press toggle (the obfuscated pointer
// element; read here as Compose's pointerInteropFilter): the toggle gets each MotionEvent and says whether it took it.
package I0

import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

@OptIn(ExperimentalComposeUiApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun C_2(onTouchEvent: Function1<*, *>, flags: Int): Modifier =
    Modifier.pointerInteropFilter { (onTouchEvent as (MotionEvent) -> Any?)(it) as Boolean }
