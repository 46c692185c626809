package exercise

import kotlinx.coroutines.flow.MutableStateFlow
import listener.StateListener

/** The vocabulary course player's callback (CourseViewModel's player): its playing flag goes to [playing] (the player clears it at the end). */
class PlayingFlag(private val playing: MutableStateFlow<Boolean>) : StateListener {
    override fun onDone() {}
    override fun onFlag(value: Boolean) { playing.value = value }
}
