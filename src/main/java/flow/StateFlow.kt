// Bridge to kotlinx.coroutines.flow.StateFlow.
package flow

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
