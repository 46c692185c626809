// Bridges to androidx.compose.foundation.gestures.ScrollingLogic (internal to foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package x

typealias v0_2 = androidx.compose.foundation.gestures.ScrollingLogic
