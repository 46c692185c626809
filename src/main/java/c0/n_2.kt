// Bridges to androidx.compose.runtime.Composer.Companion (Composer.Empty).
package c0

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}
