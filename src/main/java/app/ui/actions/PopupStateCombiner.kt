package app.ui.actions

import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller, the Arman map's GameViewModel (kind 3, the popup state): the map
 * state and the menu's switches the map's popup shows, side by side.
 */
class PopupStateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<Any?, Any?, Continuation<*>, Any?> {
    override fun invoke(mapState: Any?, menuItems: Any?, continuation: Continuation<*>): Any? = mapState to menuItems
}
