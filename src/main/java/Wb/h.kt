// Bridge to kotlin.coroutines.CoroutineContext.
package Wb

typealias h = kotlin.coroutines.CoroutineContext
