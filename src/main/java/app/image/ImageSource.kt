package app.image

import coil.decode.ImageSource.Metadata
import java.io.Closeable
import okio.BufferedSource

/** The bytes of an image to decode, with what is known about where they came from. */
abstract class ImageSource : Closeable {
    abstract fun metadata(): Metadata

    abstract fun source(): BufferedSource
}
