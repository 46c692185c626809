// Bridge to androidx.compose.ui.graphics.Shape.
package w0

typealias P_2 = androidx.compose.ui.graphics.Shape
