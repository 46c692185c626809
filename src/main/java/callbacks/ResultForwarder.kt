// Merged lambda (written from its caller, WorkerCoroutine kind 21): kind 22 is the review submit's answer. No body was
// given: the answer is passed on to the captured callback.
@file:Suppress("UNCHECKED_CAST")
package callbacks

class ResultForwarder(
    @Suppress("UNUSED_PARAMETER") viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") item: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (callback as (Any?) -> Unit).invoke(result)
    }
}
