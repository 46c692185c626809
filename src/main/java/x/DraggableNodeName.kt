// Bridge to androidx.compose.foundation.gestures.DraggableNode (internal to foundation; the coroutine5 state-machine lambda
// kind 9's drag handler).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package x

internal typealias H_2 = androidx.compose.foundation.gestures.DraggableNode
