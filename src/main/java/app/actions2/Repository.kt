// Written from its caller, WorkTaskFunction kind 13: a player's repository whose total duration is taken from its
// tracker's duration state (0 without a tracker).
package app.actions2

import androidx.compose.runtime.State

interface Repository {
    val tracker: Tracker?
    var totalDuration: Long

    interface Tracker {
        val durationState: State<Any?>
    }
}
