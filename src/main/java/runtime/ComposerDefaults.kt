// Bridges to Composer.Empty (the marker of an unset remembered value) under these names.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
