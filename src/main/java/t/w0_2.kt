// Bridges to androidx.compose.animation.core.TweenSpec (built with duration, delay and easing).
package t

typealias w0_2<T> = androidx.compose.animation.core.TweenSpec<T>
