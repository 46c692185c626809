// Bridge to kotlinx.coroutines.flow.MutableStateFlow.
package app.flow2

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
