package app.course

import androidx.compose.ui.graphics.Color
import api.model.Style
import api.model.courseBackgroundColor

/** A course's background colour from its style (api.model's, transparent when the style names none). */
@androidx.compose.runtime.Composable
fun courseBackgroundColor(style: Style): Color = style.courseBackgroundColor()
