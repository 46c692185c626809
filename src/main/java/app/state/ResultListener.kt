package app.state

/** Missing from the tree, written from SuspendLambdaContinuation kind 27: told the outcome of a submitted text. */
fun interface ResultListener {
    fun onResult(success: Boolean)
}
