/*
 * Shares playback state with PlaybackRunnable: timeState starts at (-1, -1, -1) until a runnable
 * publishes a position, and playState becomes PLAYED one second after play receives SHOULD_PLAY.
 */
package app.shiva.core

import android.os.Handler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlaybackController() {
    val timeState = MutableStateFlow(CourseProgressResult(-1, -1, -1))
    val time = timeState.asStateFlow()
    val playState = MutableStateFlow(ProfileItem.NONE)
    val playStateView = playState.asStateFlow()
    /**
     * PlaybackRunnable sets this back to null when it runs.
     */
    var handler: Handler? = null

    /**
     * Only SHOULD_PLAY acts; any other state returns at once and leaves playState unchanged.
     */
    suspend fun play(state: ProfileItem) {
        when (state) {
            ProfileItem.SHOULD_PLAY -> {
                delay(1000)
                playState.update { ProfileItem.PLAYED }
            }

            else -> {

            }
        }
    }
}
