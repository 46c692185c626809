// Bridges to Compose runtime node helpers under this name: Updater.set and currentCompositeKeyHashCode (as c0.b_2 does).
package runtime

import androidx.compose.runtime.Composer

object ComposeNodes {
    @JvmStatic fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
    @JvmStatic fun compositeKeyHash(composer: Composer): Long = c0.b_2.s(composer)
}
