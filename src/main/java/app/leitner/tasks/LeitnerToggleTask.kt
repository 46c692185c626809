package app.leitner.tasks

import app.callbacks.ToggleCallback
import app.leitner.LeitnerViewModel
import kotlin.coroutines.Continuation

/** Missing from the tree, written from SuspendLambdaContinuation kind 11: adds the word to the Leitner box or removes it, then tells [callback]. */
class LeitnerToggleTask(
    private val viewModel: LeitnerViewModel,
    private val callback: ToggleCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val added = !viewModel.inLeitner.value
        viewModel.inLeitner.value = added
        callback.invoke(added)
        return Unit
    }
}
