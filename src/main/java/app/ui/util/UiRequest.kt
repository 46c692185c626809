// Bridge: compose ui's PointerInputEvent (internal) under the name PurchaseHelper's pointer dispatch gives it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.util

internal typealias UiRequest = androidx.compose.ui.input.pointer.PointerInputEvent
