package app.audio

import app.audio.model.AudioListener

/** An audio player's controller as DeferredActionRunner kind 4 sets it: the listener told of its playback. */
class AudioController {
    var listener: AudioListener? = null
}
