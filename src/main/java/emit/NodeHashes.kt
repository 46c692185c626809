// Bridge to the R8 outline that sets a node's composite key hash (composer.updateRememberedValue + apply SetCompositeKeyHash).
package emit

import androidx.compose.runtime.Composer

object NodeHashes {
    @JvmStatic fun <T> updateHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
}
