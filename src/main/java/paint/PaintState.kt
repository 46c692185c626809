package paint

/**
 * A running offline recognition session (VoskModelLoader.session): the recognizer, the recorder and its buffer size
 * that RecognitionThread reads, the handler it posts results to, and the thread itself.
 */
class PaintState(
    @JvmField val recognizer: Any?,
    @JvmField val audioRecord: Any?,
    @JvmField val bufferSize: Int,
    @JvmField val handler: Any?
) {
    @JvmField var thread: Thread? = null
}
