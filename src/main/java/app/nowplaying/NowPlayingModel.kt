package app.nowplaying

import kotlinx.coroutines.flow.MutableStateFlow

/** A model whose player reports through app.adapters.StateWrapper kind 18: whether its media plays. */
interface NowPlayingModel {
    val isPlaying: MutableStateFlow<Boolean>
}
