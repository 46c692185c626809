// Bridges to androidx.compose.animation.core.AnimationVector2D.
package t

/**
 * Reads the vector's first component, v1.
 */
val androidx.compose.animation.core.AnimationVector2D.a: Float get() = v1
/**
 * Reads its second component, v2.
 */
val androidx.compose.animation.core.AnimationVector2D.b: Float get() = v2
