// Bridge to the R8 outline that sets a node's composite key hash (composer.updateRememberedValue + apply SetCompositeKeyHash).
package constraint

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic fun <T> update(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
}
