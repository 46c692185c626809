package app.content2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Kind 3 (HomeViewModel's live system settings): an upstream error is printed and the flow ends. */
class CourseContinuation(private val kind: Int, completion: Continuation<*>?, private val arity: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = error.printStackTrace()
}
