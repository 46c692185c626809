// Written from its one caller, app.media.TermItemContent: the modifier clipped to the given shape.
package app.chat

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ShapeModifiers {
    @JvmStatic fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
