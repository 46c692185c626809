// Bridge to kotlinx.coroutines.CoroutineDispatcher.
package sc

typealias u_2 = kotlinx.coroutines.CoroutineDispatcher
