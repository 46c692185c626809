package app.stream

import app.http.Exchange
import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout
import java.io.IOException

/**
 * Common functionality for [FixedLengthSource] and [UnknownLengthSource].
 */
internal abstract class AbstractSource(
    val connection: Exchange
) : Source {

    var closed: Boolean = false

    val source: ForwardingTimeout = ForwardingTimeout(connection.source.timeout())

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return connection.source.read(sink, byteCount)
        } catch (e: IOException) {
            connection.connection.noNewExchanges() // The endpoint didn't behave.
            // Detaching before rethrowing moves the exchange to state 6 and releases the timeout
            // even when the read fails.
            detach()
            throw e
        }
    }

    /**
     * Finishes the response body: detaches the timeout and moves the exchange
     * from the reading state (5) to the closed state (6).
     */
    fun detach() {
        val state = connection.state
        // Already detached returns quietly, so error paths and close can each call this without
        // checking first.
        if (state == 6) {
            return
        }
        if (state != 5) {
            throw IllegalStateException("state: " + connection.state)
        }
        // Swapping in Timeout.NONE first leaves this source's timeout() unable to affect the
        // connection's own timeout, which is then cleared.
        val oldDelegate = source.delegate
        source.setDelegate(Timeout.NONE)
        oldDelegate.clearDeadline()
        oldDelegate.clearTimeout()
        connection.state = 6
    }

    final override fun timeout(): Timeout = source
}
