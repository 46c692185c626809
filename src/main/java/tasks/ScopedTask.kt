// Merged lambda (written from its callers in WorkerCoroutine): a task run in a scope. With a subject (kind 14's text
// classifier) it runs the captured task on it; kind 27 runs a pending task (WorkerCoroutine kind 19). No body was
// given: both call the task with what it was given.
@file:Suppress("UNCHECKED_CAST")
package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedTask(
    private val subject: Any?,
    private val task: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    constructor(task: Any?, completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(null, task, completion)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (subject == null) (task as suspend (Any?) -> Any?).invoke(scope)
        else (task as suspend (Any?) -> Any?).invoke(subject)
}
