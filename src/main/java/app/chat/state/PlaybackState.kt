package app.chat.state

/** The chat voice's playback state under the name ChatViewModel imports. */
typealias PlaybackState = app.audio.PlaybackState
