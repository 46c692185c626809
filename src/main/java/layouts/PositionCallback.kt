package layouts

import androidx.compose.runtime.MutableState

/** Missing from the tree, written from N3.l_2 kind 2 (foundation's ProvideBothDefaultProviders, kind 11): keeps the
 * laid-out node's coordinates in the captured state (onGloballyPositioned). */
class PositionCallback(private val state: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?) {
        when (kind) {
            11 -> (state as MutableState<Any?>).value = coordinates
            else -> throw IllegalStateException("PositionCallback kind $kind is not written")
        }
    }
}
