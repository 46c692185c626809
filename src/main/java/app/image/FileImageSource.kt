/*
 * Wraps a buffered source and its metadata. Both synchronized methods share a closed flag, so once
 * close runs, source() fails.
 */
package app.image

import coil.decode.ImageSource.Metadata
import app.util.closeQuietly
import okio.BufferedSource

internal class FileImageSource(
  private val source: BufferedSource?,
  val factory: () -> Any?,
  private val metadata: Metadata
) : ImageSource() {
  private var closed = false

  override fun metadata(): Metadata = metadata

  @Synchronized()
  override fun source(): BufferedSource {
    // After close, this throws IllegalStateException instead of handing out the closed stream.
    check(!closed) { "closed" }
    // A null source throws here, even while the image source is still open.
    return source!!
  }

  @Synchronized()
  override fun close() {
    // Calling close again is harmless: the flag stays set, and a quiet close raises nothing.
    closed = true
    val source = source
    if (source != null) {
      source.closeQuietly()
    }
  }
}
