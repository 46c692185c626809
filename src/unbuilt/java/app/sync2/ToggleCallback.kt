/*
 * Passes a Boolean to PurchaseViewModel by mode: 0 sets the no-internet message, 1 sends a
 * ToggleEvent, any other mode a DrawerAnimationAction.
 */
package app.sync2

class ToggleCallback(
    private val owner: PurchaseViewModel,
    private val mode: Int,
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        when (mode) {
            0 -> owner.setShowNotInternetMsg(booleanValue)
            1 -> owner.onEvent(ToggleEvent(booleanValue))
            else -> owner.onEvent(DrawerAnimationAction(booleanValue))
        }
    }
}
