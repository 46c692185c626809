// Missing from the tree, written from their caller (app.reminder's leaderboard screen): the text font helpers. As the
// app's other style helpers (app.util.adaptiveTextStyle), a style is used as it is handed; dpToSp converts a size in
// dp to sp at the current density and font scale.
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable fun bodyFont(style: TextStyle): TextStyle = style

@Composable fun headlineFont(style: TextStyle): TextStyle = style

@Composable fun labelFont(style: TextStyle): TextStyle = style

@Composable fun paragraphFont(style: TextStyle): TextStyle = style

@Composable fun dpToSp(value: Float): TextUnit = with(LocalDensity.current) { value.dp.toSp() }

/** A style as the screen's text settings adjust it; none are provided, so the style as given (app.quiz.ui2.QuizModeBar). */
fun adjustedTextStyle(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.text.TextStyle = style
