// Bridges to androidx.compose.runtime.MutableState.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
