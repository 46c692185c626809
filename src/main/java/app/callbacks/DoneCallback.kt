package app.callbacks

/** Missing from the tree, written from SuspendLambdaContinuation kind 9: told once the progress was reset. */
fun interface DoneCallback {
    fun invoke()
}
