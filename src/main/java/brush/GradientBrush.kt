package brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A linear gradient of [colors] that starts at ([offset], [offset]), so a moving offset moves it (applyMovingBrush). */
fun gradientBrush(colors: List<Color>, offset: Float): Brush =
    Brush.linearGradient(colors, start = Offset(offset, offset), end = Offset.Infinite)
