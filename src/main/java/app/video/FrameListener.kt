package app.video

/** A video renderer's surface and frame callbacks as TaggedHolder serves them. */
interface FrameListener {
    fun onSurfaceReleased()
    fun invokeCallback()
    fun releaseSurface()
}
