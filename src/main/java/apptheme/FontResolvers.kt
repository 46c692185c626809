// The text-style helpers under the names the challenge screen wraps its styles in: the app's weighted family
// (app.theme.withTitleFont) and its plain one (withBodyFont).
package apptheme

import androidx.compose.ui.text.TextStyle
import app.theme.withBodyFont
import app.theme.withTitleFont

fun resolveFont(style: TextStyle): TextStyle = withTitleFont(style)

fun resolveDefaultFont(style: TextStyle): TextStyle = withBodyFont(style)
