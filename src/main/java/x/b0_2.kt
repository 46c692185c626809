// Bridges to androidx.compose.foundation.gestures.PressGestureScopeImpl (internal to foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias b0_2 = androidx.compose.foundation.gestures.PressGestureScopeImpl
