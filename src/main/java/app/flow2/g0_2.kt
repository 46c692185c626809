// Bridge to kotlinx.coroutines.flow.StateFlow.
package app.flow2

typealias g0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
