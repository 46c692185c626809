package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A text style as the subscription rows use it (the body font). */
@Composable
fun scaledTextStyle(style: TextStyle): TextStyle = app.theme.withBodyFont(style)
