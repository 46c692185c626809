package list

import callback.Callbacks

/** Written from its caller (DispatchFunction kind 24): selects a list index, with the callbacks to run for it. */
class ListController(private val onSelect: (Int, Callbacks) -> Unit) {
    fun select(index: Int, callbacks: Callbacks) = onSelect(index, callbacks)
}
