// The font weights Java callers name as FontWeight.X (androidx.compose.ui.text.font.FontWeight's companion values).
package font

import androidx.compose.ui.text.font.FontWeight as Weight

object FontWeight {
    @JvmField val THIN = Weight.Thin
    @JvmField val EXTRA_LIGHT = Weight.ExtraLight
    @JvmField val LIGHT = Weight.Light
    @JvmField val NORMAL = Weight.Normal
    @JvmField val MEDIUM = Weight.Medium
    @JvmField val SEMI_BOLD = Weight.SemiBold
    @JvmField val BOLD = Weight.Bold

    /** The name app.ui.compose2.ComposeLambda reads. */
    @JvmField val Normal = Weight.Normal
}
