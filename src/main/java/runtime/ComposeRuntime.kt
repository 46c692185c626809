// Bridges to Compose runtime functions under this name (as c0.b_2 does): currentCompositeKeyHashCode, Updater.set,
// SideEffect.
package runtime

import androidx.compose.runtime.Composer

object ComposeRuntime {
    @JvmStatic fun compositeKeyHash(composer: Composer): Long = c0.b_2.s(composer)
    @JvmStatic fun <T, V> setNodeValue(composer: Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
    @JvmStatic fun sideEffect(effect: () -> Unit, composer: Composer) = c0.b_2.i(effect, composer)
}
