package theme

import androidx.compose.ui.text.TextStyle
import app.text.withAppFont as appFont

/** The style in the app's font (app.text.withAppFont). */
fun TextStyle.withAppFont(): TextStyle = appFont()
