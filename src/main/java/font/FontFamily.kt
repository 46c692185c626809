// A font family of the given faces (androidx.compose.ui.text.font.FontFamily(fonts)) for Java callers, which build it with new.
package font

import androidx.compose.ui.text.font.Font

class FontFamily(fonts: List<Font>) {
    @JvmField val family: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily(fonts)
}
