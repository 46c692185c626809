// Bridges to the selection magnifier's constants (foundation): a is the unspecified-offset AnimationVector2D.
package V

import androidx.compose.animation.core.AnimationVector2D

object F_2 {
    @JvmField val a = AnimationVector2D(Float.NaN, Float.NaN)
}
