// The pieces jaldatec ScreenLambda's kinds 16 and 17 draw under app.compose.util's names (missing from the tree).
package app.compose.util

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import app.calendar.ChainUiState

/** This text drawn with a gradient of the theme's primary and secondary colours. */
@Composable
fun String.GradientBrush() {
    Text(this, style = TextStyle(brush = Brush.horizontalGradient(listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary))))
}

/** The chain's progress, read from the chain state [chainState] gives when drawn. */
@Composable
fun showAction(chainState: () -> Any?) {
    val state = chainState() as ChainUiState
    LinearProgressIndicator(progress = state.progress)
}
