/*
 * Draws a full-width progress bar with rounded ends. Its fill follows the given state and colour,
 * its track is tinted from the theme's primary colour, and its height comes from the current text
 * dimensions.
 */
package app.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.fonts.LayoutComposables
import app.lesson.state.DimensionPresets
import app.util.ColorUtils

@Composable
fun SpeakingDashboardSection(fraction: State<Float>, color: Color) {
    var progress = fraction.value
    // A NaN fraction, such as the result of 0f / 0f, is shown as an empty bar instead of being
    // passed on.
    if (progress.isNaN()) progress = 0f
    val colorScheme = MaterialTheme.colors
    val accentColor = ColorUtils.lighten(colorScheme.primary, 0.05f)
    // Falls back to the standard preset when no dimensions are provided locally.
    val dims = LayoutComposables.textDimensionsLocal.current
        ?: DimensionPresets.standardDimensions
    val strokeWidth = dims.normalLinearProgressBar
    val fillModifier = Modifier.height(strokeWidth.dp).clip(CircleShape).fillMaxWidth(1.0f)

    LinearProgressIndicator(
        progress = progress,
        modifier = fillModifier,
        color = color,
        backgroundColor = accentColor
    )
}
