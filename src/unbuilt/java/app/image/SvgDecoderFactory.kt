/*
 * Decides whether a fetched result should be decoded as SVG. A declared SVG MIME type is accepted
 * without reading the bytes. Any other type must start with the prefix bytes and contain the
 * marker bytes near the start.
 */
package app.image

import app.fetch.SourceResult
import app.request.Options

internal class SvgDecoderFactory : DecoderFactory {
  override fun create(result: SourceResult, options: Options): Decoder? {
    val source = result.source
    if (result.mimeType != "image/svg+xml") {
      val buffered = source.source()
      if (!buffered.rangeEquals(0L, SvgMarkers.prefix)) {
        return null
      }
      // the marker has to start within the first 1024 bytes
      val marker = SvgMarkers.marker
      require(marker.size > 0) { "bytes is empty" }
      val firstByte = marker[0]
      // The search stops early enough for the whole marker to fit: a 4-byte marker gives toIndex
      // 1020, so a match can begin at byte 1019 at the latest.
      val toIndex = 1024L - marker.size
      var fromIndex = 0L
      var index: Long
      while (true) {
        if (fromIndex >= toIndex) {
          index = -1L
          break
        }
        // Finds the next place the marker's first byte occurs, then checks the full marker there.
        // If it does not match, the search resumes one byte later.
        index = buffered.indexOf(firstByte, fromIndex, toIndex)
        if (index == -1L || buffered.rangeEquals(index, marker)) {
          break
        }
        fromIndex = index + 1L
      }
      if (index == -1L) {
        return null
      }
    }
    return SvgDecoder(source, options)
  }

  /**
   * Every instance behaves the same, so any two are equal and share one fixed hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is SvgDecoderFactory
  }

  override fun hashCode(): Int {
    return 1231
  }
}
