// Bridge to androidx.compose.animation.core.Animatable over a Float (the animated heights SwitchLambda kind 0 draws with).
package t

typealias p0_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
