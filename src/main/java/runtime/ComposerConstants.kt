// Bridges to Composer.Empty (the slot-table marker of an unset remembered value) under the names its callers use.
package runtime

import androidx.compose.runtime.Composer

typealias EmptySlot = Any

object ComposerConstants {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
