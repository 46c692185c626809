// Bridges to androidx.compose.animation.AnimatedVisibilityScope.
package s

typealias w_2 = androidx.compose.animation.AnimatedVisibilityScope
