package app.repository

import app.screen.ScreenAction
import app.ui.callback.ActionCallback

/** The step content3.SuspendBlock kind 1 runs for a screen action ([action] when it cannot go on, [callback] when done). */
fun interface ActionRepository {
    suspend fun perform(action: ScreenAction, callback: ActionCallback)
}
