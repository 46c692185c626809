package app.coroutine

import app.screen.ScreenStateHolder

/** Missing from the tree, written from its caller SuspendDispatcher case 1: handles each input event of a screen with the screen's state holder. */
fun interface ScreenEventHandler {
    fun handleInputEvent(state: ScreenStateHolder, event: ScreenEvent)
}
