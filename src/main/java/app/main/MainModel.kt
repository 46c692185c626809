package app.main

import kotlinx.coroutines.flow.MutableStateFlow

/** Another build's main screen model, as app.adapters.StateWrapper's playback callback reads it: whether media plays. */
class MainModel {
    val isPlaying = MutableStateFlow(false)
}
