package presets

import androidx.lifecycle.ViewModel
import app.arman.game.ArmanManager

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 6): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class ProfileStore(
    val armanManager: ArmanManager,
) : ViewModel() {
    /** WorkTaskFunction kind 5's handler: the screen's no-argument event; each trigger is sent to its collectors. */
    val handler = TriggerHandler()

    /**
     * The bottom sheet's close (app.avatar.ActionInvoker kind 4 runs it before hiding the sheet). The store keeps no
     * sheet state of its own in the tree, so there is nothing to clear.
     */
    fun reset() {}
}

class TriggerHandler {
    val triggers = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun trigger() {
        triggers.tryEmit(Unit)
    }
}
