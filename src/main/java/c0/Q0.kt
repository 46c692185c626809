// Bridges to androidx.compose.runtime.State.
package c0

typealias Q0 = androidx.compose.runtime.State<Any?>
