package app.input

/** Something a [BackCallback] can cancel. */
fun interface Cancellable {
    fun cancel()
}
