// Bridge to kotlinx.coroutines.flow.StateFlow.
package app.flow2

typealias T_2<T> = kotlinx.coroutines.flow.StateFlow<T>
