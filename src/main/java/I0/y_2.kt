// Bridges to androidx.compose.ui.input.pointer.PointerInputScope.
package I0

typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope
