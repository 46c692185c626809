// The playback listener app.adapters.StateWrapper implements (its d/i/m/o/p callbacks, from another build's player),
// joined to the AudioPlayer's StateListener: the end of playback is d, a change of the playing flag p.
package u8

import listener.StateListener

interface a : StateListener {
    fun d()
    fun i(state: Int)
    fun m(position: Int)
    fun o(position: Int, offset: Float)
    fun p(playing: Boolean)
    override fun onDone() = d()
    override fun onFlag(value: Boolean) = p(value)
}
