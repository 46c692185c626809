// Bridges to androidx.compose.foundation.gestures.UpdatableAnimationState (the bring-into-view animation state of foundation; internal ones reached with the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias J0_2 = androidx.compose.foundation.gestures.UpdatableAnimationState
