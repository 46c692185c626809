// Bridge to kotlinx.coroutines.flow.MutableStateFlow.
package app.flow2

typealias i0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
