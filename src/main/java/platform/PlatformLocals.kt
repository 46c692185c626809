// Bridges to androidx.compose.ui.platform.LocalDensity under the names these callers use.
package platform

import androidx.compose.ui.platform.LocalDensity

object PlatformLocals {
    @JvmField val localDensity = LocalDensity
    @JvmField val density = LocalDensity
}
