// Bridge to kotlinx.coroutines.CompletableDeferred.
package sc

typealias q_2 = kotlinx.coroutines.CompletableDeferred<Any?>
