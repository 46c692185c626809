// Bridges to the R8 outline that sets a node's composite key hash (composer.updateRememberedValue + apply SetCompositeKeyHash).
package r1

import androidx.compose.runtime.Composer

object w_2 {
    @JvmStatic fun <T> v(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
}
