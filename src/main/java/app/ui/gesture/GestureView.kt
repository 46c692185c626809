// Bridge: compose ui's PositionCalculator (internal) under the name PurchaseHelper's pointer dispatch (the R8 copy
// of PointerInputEventProcessor.process) gives it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.gesture

internal typealias GestureView = androidx.compose.ui.input.pointer.PositionCalculator
