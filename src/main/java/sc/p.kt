// Bridge to kotlinx.coroutines.Deferred.
package sc

typealias p = kotlinx.coroutines.Deferred<Any?>
