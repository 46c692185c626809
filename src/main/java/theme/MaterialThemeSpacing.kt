// The current dimensions under the name these callers use; their Dp names are app.theme extensions.
package theme

import androidx.compose.runtime.Composable

object MaterialThemeSpacing {
    @Composable fun spacing(): app.lesson.state.Dimensions = app.fonts.dimensionsLocal.current
}
