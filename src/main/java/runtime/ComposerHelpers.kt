// Bridges: the composite key hash (c0.b_2.s) and Updater.set (c0.b_2.A) under the names app.ui.compose2.ComposeLambda uses.
package runtime

object ComposerHelpers {
    @JvmStatic fun currentKeyHash(composer: androidx.compose.runtime.Composer): Long = c0.b_2.s(composer)

    @JvmStatic fun <T, V> update(composer: androidx.compose.runtime.Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
}
