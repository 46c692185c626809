// The window size class and the current dimensions under the names these callers use.
package theme

import androidx.compose.runtime.Composable

typealias DimensionSize = app.fonts.SizeClass

object ThemeDimensions {
    val current: app.lesson.state.Dimensions @Composable get() = app.fonts.dimensionsLocal.current
}
