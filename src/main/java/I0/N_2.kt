// Bridges to androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package I0

typealias N_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
