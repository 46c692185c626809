package app.repository

import app.state.ResultListener
import app.submission.Submitter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Missing from the tree, written from SuspendLambdaContinuation kind 27: kind 1 marks the submitter busy before its request. */
class SubmitStartAction(private val submitter: Submitter, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 1) { "SubmitStartAction kind $kind is not written" }
        submitter.submitting.value = true
    }
}

/** Kind 2: the text is submitted, the submitter is free again and [listener] hears it succeeded. */
class SubmitTask(
    private val submitter: Submitter,
    private val text: String,
    private val listener: ResultListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        check(kind == 2) { "SubmitTask kind $kind is not written" }
        submitter.submitted.update { it + text }
        submitter.submitting.value = false
        listener.onResult(true)
    }
}
