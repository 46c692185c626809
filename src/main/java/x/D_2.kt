// Bridges to androidx.compose.foundation.gestures.DragGestureNode (the draggable/drag gesture node of foundation; internal ones reached with the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias D_2 = androidx.compose.foundation.gestures.DragGestureNode
