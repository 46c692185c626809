@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import app.lesson.state.Dimensions

/** The theme values as these callers read them (lowered form): MaterialTheme's colours and typography, and the dimensions local. */
object AppTheme {
    @JvmField val LocalDimensions = app.fonts.dimensionsLocal

    val dimens: Dimensions @androidx.compose.runtime.Composable get() = LocalDimensions.current

    @JvmStatic fun colors(composer: Composer): Colors = H2.h.O(composer)

    @JvmStatic fun typography(composer: Composer): Typography = H2.h.T(composer)

    @JvmStatic fun dimensions(composer: Composer): Dimensions = composer.consume(LocalDimensions)

    @JvmStatic fun textSizes(composer: Composer): TextSizes = TextSizes.standard

    /** The text sizes under the name the subscription rows read. */
    val typeScale: TextSizes get() = TextSizes.standard
}

/** Text sizes in dp as these callers read them: body (and lineHeight) is the body text's line height (material body1's, 20). */
class TextSizes(val body: Float) {
    val lineHeight: Float get() = body

    companion object {
        @JvmField val standard = TextSizes(20f)
    }
}
