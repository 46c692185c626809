// Bridge to kotlinx.coroutines.flow.StateFlow.
package app.flow2

typealias ReadOnlyStateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
