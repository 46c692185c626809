package app.util

import java.io.Closeable

/** Closes this, ignoring checked failures; runtime exceptions still propagate. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
