package loading

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Missing from the tree, written from its caller (app.fetch.MapScreen's loading states): a full-screen loading page on
 * the given colour (a vertical gradient into [endColor] when one is given) with its title, description and progress
 * (0..1), the bar animated to each new value when [animateProgress].
 */
@Composable
fun LoadingProgressScreen(
    progress: Float,
    title: String,
    description: String,
    color: Color,
    endColor: Color?,
    animateProgress: Boolean,
) {
    val animated by animateFloatAsState(progress.coerceIn(0f, 1f), label = "loadingProgress")
    val background = if (endColor != null) Modifier.background(Brush.verticalGradient(listOf(color, endColor))) else Modifier.background(color)
    Column(
        modifier = Modifier.fillMaxSize().then(background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.h6, color = Color.White)
        Text(description, color = Color.White)
        LinearProgressIndicator(if (animateProgress) animated else progress.coerceIn(0f, 1f), Modifier.fillMaxWidth())
    }
}
