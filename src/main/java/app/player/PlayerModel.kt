package app.player

import kotlinx.coroutines.flow.MutableStateFlow

/** Another build's player model, as app.adapters.StateWrapper's playback callback (kind 11) reads it: whether media plays. */
class PlayerModel {
    val isPlaying = MutableStateFlow(false)
}
