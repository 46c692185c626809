/*
 * Publishes (left, right, index) into the controller's timeState, flags SHOULD_PLAY when index is
 * 100, then clears the controller's handler.
 */
package app.shiva.core

import kotlinx.coroutines.flow.update

class PlaybackRunnable(
    val index: Int,
    val owner: PlaybackController,
    val left: Int,
    val right: Int,
) : Runnable {
    override fun run() {
        val controller = owner
        // For any other index playState is left as it was.
        if (index == 100)
            controller.playState.update {
                ProfileItem.SHOULD_PLAY
            }
        controller.timeState.update { CourseProgressResult(left, right, index) }
        controller.handler = null
    }
}
