// Bridges to androidx.compose.runtime's primitive states (MutableIntState built by mutableIntStateOf; FloatState, LongState).
package runtime

typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias FloatState = androidx.compose.runtime.FloatState
typealias LongState = androidx.compose.runtime.LongState

fun MutableIntState(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
