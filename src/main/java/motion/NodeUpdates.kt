@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package motion

import androidx.compose.runtime.Composer

/** A layout node's composite key hash update, as the lowered layouts write it: remember it, then set it on the node. */
object NodeUpdates {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit)
    }
}
