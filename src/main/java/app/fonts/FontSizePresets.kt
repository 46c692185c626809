package app.fonts

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The text sizes the texts read: the standard sizes' line height. */
object FontSizePresets {
    class FontSizes(val lineHeight: TextUnit)

    @JvmStatic
    val current: FontSizes get() = FontSizes(theme.TextSizes.standard.lineHeight.sp)
}
