// Bridge to androidx.compose.ui.graphics.colorspace.ColorSpaces (e: sRGB, the colour space Color() defaults to).
package x0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object d_2 {
    @JvmField val e: ColorSpace = ColorSpaces.Srgb
}
