// Bridges to androidx.compose.ui.input.pointer.PointerInputChange.
package I0

typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange
