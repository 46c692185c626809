// Bridges to Compose runtime helpers under this facade's names: Composer.Empty, Updater.set and currentCompositeKeyHashCode,
// and the composition trace calls.
package composition

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField val empty: Any = Composer.Empty
}

object ComposerUpdates {
    @JvmStatic fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
    @JvmStatic fun currentKeyHash(composer: Composer): Long = c0.b_2.s(composer)
}

object CompositionTracing {
    @JvmStatic fun beginTrace(info: String) = c0.u_2.i(info)
}

/** The state's value as Java-style callers read it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
