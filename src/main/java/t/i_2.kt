// Bridges to androidx.compose.animation.core.AnimationSpec.
package t

typealias i_2<T> = androidx.compose.animation.core.AnimationSpec<T>
