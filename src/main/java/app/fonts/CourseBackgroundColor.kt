package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import api.model.Style
import api.model.courseBackgroundColor

/** The course's background colour from its style (api.model's), under the name the speaking screen imports. */
@Composable
fun courseBackgroundColor(style: Style): Color = style.courseBackgroundColor()
