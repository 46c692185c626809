package app.image

import app.metadata.SourceMetadata
import java.io.Closeable
import okio.BufferedSource

/** The bytes of an image to decode, with what is known about where they came from. */
abstract class ImageSource : Closeable {
    abstract fun metadata(): SourceMetadata

    abstract fun source(): BufferedSource
}
