package timer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 9: a count-down (its length, tick and time left). */
class CountdownViewModel(val durationMillis: Long, val intervalMillis: Long) : ViewModel() {
    val remainingMillis = MutableStateFlow(durationMillis)
}
