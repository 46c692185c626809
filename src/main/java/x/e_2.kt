// Bridge: foundation's ContentInViewNode.Request (a bring-into-view request: its bounds and continuation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias e_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request
