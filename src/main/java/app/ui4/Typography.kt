// androidx.compose.material.Typography as Java callers build it: the default family, h1 to caption, and the $default mask
// (bit 13 set: the overline keeps its default). material is the real typography; the styles stay readable for copies.
package app.ui4

class Typography(
    fontFamily: font.FontFamily,
    @JvmField val h1: TextStyle, @JvmField val h2: TextStyle, @JvmField val h3: TextStyle, @JvmField val h4: TextStyle,
    @JvmField val h5: TextStyle, @JvmField val h6: TextStyle, @JvmField val subtitle1: TextStyle, @JvmField val subtitle2: TextStyle,
    @JvmField val body1: TextStyle, @JvmField val body2: TextStyle, @JvmField val button: TextStyle, @JvmField val caption: TextStyle,
    mask: Int
) {
    @JvmField val material = androidx.compose.material.Typography(
        defaultFontFamily = fontFamily.family,
        h1 = h1.style, h2 = h2.style, h3 = h3.style, h4 = h4.style, h5 = h5.style, h6 = h6.style,
        subtitle1 = subtitle1.style, subtitle2 = subtitle2.style, body1 = body1.style, body2 = body2.style,
        button = button.style, caption = caption.style
    )
}
