// Bridges to androidx.compose.foundation.gestures.DefaultFlingBehavior (the default fling behavior of foundation; internal ones reached with the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias i_2 = androidx.compose.foundation.gestures.DefaultFlingBehavior
