// The shared helpers callers reach as SideSheetHelper statics (R8 merged them into one class); so far the font-face builder AppFonts uses.
package app.sidesheet

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object SideSheetHelper {
    /** A font face from the font resource, for the given weight. */
    @JvmStatic fun createSpacing(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
