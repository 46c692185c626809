// Bridges to androidx.compose.runtime.MutableState.
package c0

typealias a0_2<T> = androidx.compose.runtime.MutableState<T>
