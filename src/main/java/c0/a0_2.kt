// Bridges to androidx.compose.runtime.MutableState.
package c0

typealias a0_2 = androidx.compose.runtime.MutableState<Any?>
