// Bridges for the merged class n0.k_2: ClipKt (w clip).
package n0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object k_2 {
    @JvmStatic fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
