// Bridge to androidx.compose.foundation.AbstractClickableNode (the coroutine5 state-machine lambda kind 0: its delayed
// press, which records the emitted press in the node's pressInteraction, R8's B).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package v

internal typealias s_2 = androidx.compose.foundation.AbstractClickableNode
