// Bridges to the ui composition locals (LocalDensity, LocalLayoutDirection) under the holder name these callers use.
package app.util

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object ComposeLocals {
    @JvmField val localDensity = LocalDensity
    @JvmField val localLayoutDirection = LocalLayoutDirection
}
