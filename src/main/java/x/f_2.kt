// Bridges to androidx.compose.foundation.gestures.ContentInViewNode (the bring-into-view node of foundation; internal ones reached with the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias f_2 = androidx.compose.foundation.gestures.ContentInViewNode
