// The text-style helpers, the secondary text colour, the styled-content wrapper and the current dimensions under the
// names ProfileScreens uses; a style helper gives the style it is handed (no user text scale is stored).
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable fun statusTextStyle(style: TextStyle): TextStyle = style
@Composable fun statusTitleStyle(style: TextStyle): TextStyle = style
@Composable fun secondaryTextColor(alpha: Float): Color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha)
@Composable fun helpfulStyledContent(content: @Composable () -> Unit) = content()
val currentDimens: app.lesson.state.Dimensions @Composable get() = app.fonts.dimensionsLocal.current
