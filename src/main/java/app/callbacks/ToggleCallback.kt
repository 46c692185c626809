package app.callbacks

/** Missing from the tree, written from SuspendLambdaContinuation kind 11: told whether the word is now in the Leitner box. */
fun interface ToggleCallback {
    fun invoke(added: Boolean)
}
