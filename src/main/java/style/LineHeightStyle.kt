// androidx.compose.ui.text.style.LineHeightStyle as Java callers build it: the trim as its packed flags (0x01 first line top,
// 0x10 last line bottom) and the alignment as its top ratio.
package style

import androidx.compose.ui.text.style.LineHeightStyle as Style

class LineHeightStyle(trim: Int, alignment: Float) {
    @JvmField val style = Style(
        Style.Alignment(alignment),
        when (trim) {
            0x11 -> Style.Trim.Both
            0x01 -> Style.Trim.FirstLineTop
            0x10 -> Style.Trim.LastLineBottom
            else -> Style.Trim.None
        }
    )
}

object LineHeightDefaults {
    /** LineHeightStyle.Alignment.Center's top ratio. */
    @JvmField val ALIGNMENT = 0.5f
}
