// Bridges to androidx.compose.runtime's primitive states (MutableIntState built by mutableIntStateOf).
package runtime

typealias MutableIntState = androidx.compose.runtime.MutableIntState

fun MutableIntState(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
