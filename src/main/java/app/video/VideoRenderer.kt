// Written from app.flow.TaggedHolder's video kinds (the renderer's surface callbacks): the renderer's surface, its event
// dispatcher (a handler and the listener told of a released surface), whether the surface was released, the frame
// callback, and the surface's size as last updated.
package app.video

import android.os.Handler

class VideoRenderer(val eventDispatcher: EventDispatcher) {
    var surface: Any? = null
    var surfaceReleased = false
    var frameCallback: FrameCallback? = null
    var surfaceWidth = 0
    var surfaceHeight = 0

    fun updateSurface(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
    }
}

class EventDispatcher(val handler: Handler?, val listener: ((Any?, Long) -> Unit)?)

fun interface FrameCallback {
    fun onFrame()
}

/** Tells the dispatcher's listener that [surface] was released at [releaseTimeMs]. */
class SurfaceReleaseEvent(private val dispatcher: EventDispatcher, private val surface: Any?, private val releaseTimeMs: Long) : Runnable {
    override fun run() {
        dispatcher.listener?.invoke(surface, releaseTimeMs)
    }
}
