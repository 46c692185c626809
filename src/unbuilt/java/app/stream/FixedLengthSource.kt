package app.stream

import app.http.Exchange
import app.util.ByteRange
import okio.Buffer
import java.io.IOException
import java.net.ProtocolException

/**
 * A source that reads a fixed number of bytes from an [Exchange].
 *
 * @param [exchange] The [Exchange] to read from.
 */
internal class FixedLengthSource(
    val exchange: Exchange,
    bytesRemaining: Long
) : AbstractSource(exchange) {

    var bytesRemaining: Long = bytesRemaining

    init {
        // An empty body is finished at construction, so the exchange reaches state 6 without any
        // read.
        if (bytesRemaining == 0L) {
            detach()
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (bytesRemaining == 0L) return -1

        // Capping at bytesRemaining keeps this body from consuming bytes that follow it on the
        // connection.
        val read = super.read(sink, minOf(bytesRemaining, byteCount))
        // -1 while bytes are still owed means fewer bytes arrived than declared.
        if (read == -1L) {
            exchange.connection.noNewExchanges() // The stream ended early.
            val e = ProtocolException("unexpected end of stream")
            detach()
            throw e
        }
        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            detach()
        }
        return read
    }

    override fun close() {
        if (closed) return
        if (bytesRemaining != 0L) {
            // Try to skip the remaining bytes; if that fails, no new exchanges go over this connection.
            val discarded = try {
                ByteRange.skipAll(this, 100)
            } catch (e: IOException) {
                false
            }
            // A body left partly unread makes the connection unusable, so no further exchanges go
            // over it.
            if (!discarded) {
                exchange.connection.noNewExchanges()
                detach()
            }
        }
        // Set only after skipping, since read rejects a closed source.
        closed = true
    }
}
