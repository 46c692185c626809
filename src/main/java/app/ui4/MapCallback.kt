package app.ui4

/**
 * Missing from the tree, written from its caller (app.ui.actions.ClickAction kind 0, the Arman map's back-a-level
 * click, which passes kind 8 as the move's failure callback: there is no level before the first). The tree gives no
 * body for it: nothing happens.
 */
class MapCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
