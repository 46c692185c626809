// Bridges to androidx.compose.animation.core.CubicBezierEasing.
package t

typealias q_2 = androidx.compose.animation.core.CubicBezierEasing
