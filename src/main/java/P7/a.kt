package P7

import app.state.ItemsState

/**
 * R8's merged state-update function class, written from its one use (app.purchase2.SuspendTask kind 3: after the listed
 * items were assigned to a selection and the list was emptied, `update(P7.a(4))`). Kind 4 takes no captured value;
 * what it changed is a field this build's ItemsState does not have, so the state stays as it is.
 */
class a(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        4 -> state as ItemsState
        else -> throw IllegalStateException("P7.a kind $kind is not in this build")
    }
}
