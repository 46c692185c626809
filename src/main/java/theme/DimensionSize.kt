// The window size class and the current dimensions under the names these callers use.
package theme

import androidx.compose.runtime.Composable

typealias DimensionSize = app.fonts.SizeClass

object ThemeDimensions {
    val current: app.lesson.state.Dimensions @Composable get() = app.fonts.dimensionsLocal.current

    /** The same in lowered form (ComposableLambda scene 8 reads ThemeDimensions.current(composer)). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun current(composer: androidx.compose.runtime.Composer): app.lesson.state.Dimensions = composer.consume(app.fonts.dimensionsLocal)
}
