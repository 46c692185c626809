// Bridges to Compose runtime functions under this name: Updater.set, currentCompositeKeyHashCode, SideEffect (as c0.b_2 does).
package app.util

import androidx.compose.runtime.Composer

object ComposerKt {
    @JvmStatic fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Long = c0.b_2.s(composer)
    @JvmStatic fun sideEffect(effect: () -> Unit, composer: Composer) = c0.b_2.i(effect, composer)
}
