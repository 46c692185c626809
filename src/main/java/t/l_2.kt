// Bridges to androidx.compose.animation.core.AnimationVector2D.
package t

typealias l_2 = androidx.compose.animation.core.AnimationVector2D
