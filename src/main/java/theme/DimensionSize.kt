// The current dimensions under the name these callers use.
package theme

import androidx.compose.runtime.Composable

object ThemeDimensions {
    val current: app.lesson.state.Dimensions @Composable get() = app.fonts.dimensionsLocal.current

    /** The same in lowered form (ComposableLambda scene 8 reads ThemeDimensions.current(composer)). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun current(composer: androidx.compose.runtime.Composer): app.lesson.state.Dimensions = composer.consume(app.fonts.dimensionsLocal)
}
