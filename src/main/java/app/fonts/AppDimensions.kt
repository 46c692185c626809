@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lesson.state.Dimensions
import theme.TextSizes

/** The current dimensions and text sizes as these callers read them, in source and lowered form (AppDimensions, AppDimens). */
object AppDimensions {
    @Composable fun current(): Dimensions = dimensionsLocal.current

    @JvmStatic fun current(composer: Composer): Dimensions = composer.consume(dimensionsLocal)

    @JvmStatic fun spacing(composer: Composer): Dimensions = composer.consume(dimensionsLocal)

    fun textSizes(): TextSizes = TextSizes.standard

    @JvmStatic fun lineHeights(composer: Composer): TextSizes = TextSizes.standard
}
