// Bridge: the fling spline constants of Compose's Android overscroll (scroll friction, deceleration rate).
package fling

import kotlin.math.ln

object FlingConstants {
    val friction: Float get() = android.view.ViewConfiguration.getScrollFriction()
    val decelerationRate: Float = (ln(0.78) / ln(0.9)).toFloat()
    val decelerationMinusOne: Double = decelerationRate - 1.0
}
