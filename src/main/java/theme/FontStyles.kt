package theme

import androidx.compose.ui.text.TextStyle
import app.text.withAppFont as appFont

/** The style in the app's font (app.text.withAppFont). */
fun TextStyle.withAppFont(): TextStyle = appFont()

/** The style in the title font (app.theme.withTitleFont). */
fun TextStyle.withTitleFont(): TextStyle = app.theme.withTitleFont(this)

/** The style in the caption (body) font (app.theme.withBodyFont). */
fun TextStyle.withCaptionFont(): TextStyle = app.theme.withBodyFont(this)

/** The content colour at the given alpha (app.theme.contentColorWithAlpha). */
@androidx.compose.runtime.Composable
fun fadedTextColor(alpha: Float): androidx.compose.ui.graphics.Color = app.theme.contentColorWithAlpha(alpha)
