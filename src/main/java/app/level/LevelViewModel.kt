package app.level

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from SuspendLambdaContinuation kind 17 (another version): the level a screen shows (null: none yet). */
class LevelViewModel : ViewModel() {
    val levelFlow = MutableStateFlow<Int?>(null)
}
