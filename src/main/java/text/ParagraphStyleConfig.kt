// The platform part of a text style as Java callers build it (androidx.compose.ui.text.PlatformTextStyle without font padding).
package text

import androidx.compose.ui.text.PlatformTextStyle

class ParagraphStyleConfig {
    @JvmField val style = PlatformTextStyle(includeFontPadding = false)
}
