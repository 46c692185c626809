@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.lesson.state.Dimensions

/** The theme values as these callers read them (lowered form): the dimensions local, the current dimensions and colours. */
object ThemeValues {
    @JvmField val LocalDimensions = app.fonts.dimensionsLocal

    @JvmStatic fun dimensions(composer: Composer): Dimensions = composer.consume(LocalDimensions)

    @JvmStatic fun colors(composer: Composer): Colors = H2.h.O(composer)

    /** The content with the given dimensions provided. */
    @JvmStatic fun provideDimensions(dimensions: Dimensions, content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { app.fonts.ProvideDimensions(dimensions) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
        (block as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
