package app.callbacks

import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (ChatViewModel2.loadCourseWords passes RequestCallback(2, null, 3) as
 * the answer's handler): a suspend lambda of one argument, [kind] picks its body. Kind 3: the answer was already
 * stored by the request itself, so nothing is left to do with it.
 */
class RequestCallback(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        check(kind == 3) { "RequestCallback kind $kind is not written" }
    }
}
