// Bridge to androidx.compose.material3.internal.AnchoredDraggableState (library-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.anchors

internal typealias AnchorState = androidx.compose.material3.internal.AnchoredDraggableState<*>
