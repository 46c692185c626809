package app.story2

import kotlinx.coroutines.flow.MutableStateFlow

/** The story screen's message, shown while set (null: none); written from SpeakingFunctionAdapter kind 5, which clears it. */
class StoryMessageState {
    val message = MutableStateFlow<String?>(null)
}
