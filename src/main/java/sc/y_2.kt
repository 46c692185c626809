// Bridge to kotlinx.coroutines.CoroutineScope.
package sc

typealias y_2 = kotlinx.coroutines.CoroutineScope
