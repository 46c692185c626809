package app.ui4

/**
 * Missing from the tree, written from its caller (app.ui.actions.ClickAction kind 0, the map's level step): kind 8 is
 * what runs when the level is locked; the caller hands it nothing to act on, so nothing happens.
 */
class MapCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 8) { "MapCallback kind $kind is not written" }
    }
}
