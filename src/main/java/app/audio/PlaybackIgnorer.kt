package app.audio

import listener.StateListener

/** The word speaker's player listener: the speaker shows no playing state, so both callbacks do nothing. */
class PlaybackIgnorer : StateListener {
    override fun onDone() {}

    override fun onFlag(value: Boolean) {}
}
