// Bridges to androidx.compose.ui.platform.CompositionLocalsKt (locals lettered in declaration order).
package P0

import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * Each field holds the CompositionLocal itself, not its value, so a reader resolves it during
 * composition or through currentValueOf.
 */
object o0 {
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val n = LocalLayoutDirection
    @JvmField val t = LocalWindowInfo
    @JvmField val w = LocalCursorBlinkEnabled
}
