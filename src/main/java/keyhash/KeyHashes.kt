// Bridges to the R8 outline that sets a node's composite key hash (r1.w_2.v: updateRememberedValue, then apply the setter).
package keyhash

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic fun <T> applyKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = r1.w_2.v(hash, composer, key, setter)
}

object KeyHashWriter {
    @JvmStatic fun <T> write(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = r1.w_2.v(hash, composer, key, setter)
}
