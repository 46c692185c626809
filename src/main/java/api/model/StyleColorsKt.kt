/*
 * Turns Style's color strings into Compose colors, treating an empty string as transparent.
 */
package api.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A non-empty value goes to Android's parseColor, which throws on unrecognized text.
 */
@Composable
fun Style.imageBackgroundColor() = if (image_background.length == 0) Color.Transparent else Color(
    android.graphics.Color.parseColor(this.image_background)
)
@Composable
fun Style.courseBackgroundColor() = if (course_background.length == 0) Color.Transparent else Color(
    android.graphics.Color.parseColor(this.course_background)
)
