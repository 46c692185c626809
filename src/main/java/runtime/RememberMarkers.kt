// Bridges to Composer.Empty (the marker of an unset remembered value) under this name.
package runtime

import androidx.compose.runtime.Composer

object RememberMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
