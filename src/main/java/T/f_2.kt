// Bridge: foundation text internal CursorAnimationState.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package T

typealias f_2 = androidx.compose.foundation.text.input.internal.CursorAnimationState
