// Bridges for the merged class n0.k_2: ClipKt (w clip), AndroidDialog_androidKt (h Dialog), EnterExitTransitionKt
// (f slideInVertically / slideOutVertically: R8 gave both the name f, overloaded on the return type, which Kotlin
// cannot declare; the exit one is fExit here and its callers name it so).
package n0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object k_2 {
    @JvmStatic fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Dialog(onDismissRequest, properties, content) in its $default form: mask bit 1 keeps the default properties. */
    @JvmStatic fun h(onDismissRequest: () -> Unit, properties: DialogProperties?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest, if (defaults and 2 == 0) properties!! else DialogProperties(), content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** slideInVertically(initialOffsetY = offset) with the library's default animation spec. */
    @JvmStatic fun f(offset: (Int) -> Int): androidx.compose.animation.EnterTransition =
        androidx.compose.animation.slideInVertically(initialOffsetY = offset)

    /** slideOutVertically(targetOffsetY = offset) with the library's default animation spec. */
    @JvmStatic fun fExit(offset: (Int) -> Int): androidx.compose.animation.ExitTransition =
        androidx.compose.animation.slideOutVertically(targetOffsetY = offset)
}
