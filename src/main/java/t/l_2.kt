// Bridges to androidx.compose.animation.core.AnimationVector2D.
package t

typealias l_2 = androidx.compose.animation.core.AnimationVector2D

val l_2.a: Float get() = v1
val l_2.b: Float get() = v2
