package app.callback

/** Kind 15: runs the captured callback (download.UiActionLambda kind 0 hands it to the engine task as its onDone). */
class CallbackAction(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
