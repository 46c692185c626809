// Aa.c_2: R8's merged state-update function class. Kind 3 (app.purchase2.SuspendTask kind 3, after the listed
// items were assigned to a selection): the items state's list becomes [captured] (there: the empty list).
package Aa

import app.items.Item
import app.state.ItemsState

class c_2(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        3 -> (state as ItemsState).copy(items = captured as List<Item>)
        else -> throw IllegalStateException("Aa.c_2 kind $kind is not in this build")
    }
}
