package app.stream

import app.http.Exchange
import okio.Buffer

/**
 * A source that reads from an [Exchange] until the end of the stream.
 *
 * @param [exchange] The [Exchange] to read from.
 */
internal class UnknownLengthSource(
    exchange: Exchange
) : AbstractSource(exchange) {

    var endOfStream: Boolean = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // After end of stream, reads return -1 without touching the connection again.
        if (endOfStream) return -1

        val read = super.read(sink, byteCount)
        if (read == -1L) {
            endOfStream = true
            detach()
            return -1
        }
        return read
    }

    override fun close() {
        if (closed) return
        // Reaching end of stream already detached; closing earlier detaches without draining.
        if (!endOfStream) detach()
        closed = true
    }
}
