package app.lesson

import androidx.lifecycle.ViewModel
import app.media.MediaItem
import app.player.LessonPlayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kinds 5 and 6 (another version): a lesson screen, its
 * one-off events (shown as messages), its current media (null: none) and the player for it.
 */
class LessonViewModel : ViewModel() {
    val eventsFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val mediaFlow = MutableStateFlow<MediaItem?>(null)
    val player = LessonPlayer()
}
