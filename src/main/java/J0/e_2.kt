// Bridges to androidx.compose.ui.input.pointer.util.VelocityTracker.
package J0

typealias e_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
