// The current dimensions as MaterialTheme.dimens (the dimensions local); their Dp names are app.theme extensions.
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

val MaterialTheme.dimens: app.lesson.state.Dimensions @Composable get() = app.fonts.dimensionsLocal.current
