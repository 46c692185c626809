// Bridges to androidx.compose.animation.AnimatedContentScope.
package s

typealias k_2 = androidx.compose.animation.AnimatedContentScope
