// Bridges to androidx.compose.runtime.State.
package c0

typealias Q0<T> = androidx.compose.runtime.State<T>
