package app.brush

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The brushes of the Leitner cards. */
object Brushes {
    /** A card's front: the primary colour fading into the secondary. */
    @Composable
    fun frontGradient(): Brush = Brush.verticalGradient(
        listOf(androidx.compose.material.MaterialTheme.colors.primary, androidx.compose.material.MaterialTheme.colors.secondary),
    )
}
