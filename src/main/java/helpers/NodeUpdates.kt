// Bridge: the R8 outline that sets a node's composite key hash (r1.w_2.v) under the name app.ui.compose2.ComposeLambda uses.
package helpers

object NodeUpdates {
    @JvmStatic fun <T> applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, key: Int, setter: T.(Int) -> Unit) =
        r1.w_2.v(hash, composer, key, setter)
}
