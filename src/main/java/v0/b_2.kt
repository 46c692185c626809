// Bridges to androidx.compose.ui.geometry.Rect.
package v0

typealias b_2 = androidx.compose.ui.geometry.Rect
