/*
 * Emits one InitialAnimation two seconds after the first call with a non-null level, and
 * eventPending then blocks every later call.
 */
package app.ui.actions

import app.content.Level2
import arman.ui.MapEvent
import arman.ui.InitialAnimation
import kotlinx.coroutines.delay

internal suspend fun GameViewModel.emitPendingEvent(
    nextLevel: Level2?
) {
    if (nextLevel == null || eventPending) return
    // Set before the delay, so calls made during the wait also return early.
    eventPending = true
    delay(2000L)
    updateState(InitialAnimation(nextLevel))
}
