// Bridges to androidx.compose.animation.core.InfiniteTransition.
package t

typealias r0_2 = androidx.compose.animation.core.InfiniteTransition
