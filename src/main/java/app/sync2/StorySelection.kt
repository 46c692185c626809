package app.sync2

import app.story2.StoryViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * SyncCoroutine's last case (the story's end with the sound off; with the sound on the translation is shown,
 * StoryTaskContinuation case 5): the story's selection is its shown translation; when one is shown it is hidden,
 * else the player goes on.
 */
class StorySelection(private val translateVisible: MutableStateFlow<Boolean>) {
    val selected: Boolean get() = translateVisible.value

    fun reset() {
        translateVisible.value = false
    }
}

val StoryViewModel.selectionState get() = StorySelection(translateVisibleState)
