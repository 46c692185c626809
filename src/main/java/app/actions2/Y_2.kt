// Bridge to androidx.compose.animation.core.SeekableTransitionState (the nav host's and the seek lambdas' transition state).
package app.actions2

typealias Y_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
