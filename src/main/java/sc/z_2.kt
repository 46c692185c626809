// Bridge to kotlinx.coroutines.CoroutineStart.
package sc

typealias z_2 = kotlinx.coroutines.CoroutineStart
