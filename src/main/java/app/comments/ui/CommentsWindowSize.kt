package app.comments.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * CommentsUiKt (source form, another version) reads the window's dimensions through WindowSizeUtils with no composer and
 * as Dp: these are app.fonts.WindowSizeUtils' dimensions and text sizes under the names it reads (the general padding;
 * item spacing the low padding, the like gap the ultra-low one, the bottom padding the high one, the button height).
 */
object CommentsWindowSize {
    class Dims(
        val generalPadding: Dp, val itemSpacing: Dp, val likedSize: Dp, val bottomPadding: Dp, val buttonHeight: Dp,
    )

    class TextSizes(val bodyLineHeight: Float)

    @Composable
    fun rememberDensityOrDefault(): Dims {
        val d = app.fonts.WindowSizeUtils.rememberDensityOrDefault(currentComposer)
        return Dims(d.generalPadding.dp, d.generalPaddingLow.dp, d.generalPaddingUltraLow.dp, d.generalPaddingHigh.dp, d.button.dp)
    }

    @Composable
    fun rememberTextSizesOrDefault(): TextSizes = TextSizes(theme.TextSizes.standard.lineHeight)
}
