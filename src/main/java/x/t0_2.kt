// Bridges to androidx.compose.foundation.gestures.NestedScrollScope (the nested scroll scope of foundation; internal ones reached with the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias t0_2 = androidx.compose.foundation.gestures.NestedScrollScope
