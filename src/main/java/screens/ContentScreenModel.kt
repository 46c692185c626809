// Missing from the tree (another build's content screen model), written from MultiCaseSuspendLambda case 10: its
// repository loads the content under a key and hands it to the callback; the load is called in frame form (with the
// caller's continuation; its result or COROUTINE_SUSPENDED).
package screens

import kotlin.coroutines.Continuation

interface ContentScreenModel {
    val repository: Repository

    interface Repository {
        fun load(key: String, callback: Aa.b_2, continuation: Continuation<*>): Any?
    }
}
