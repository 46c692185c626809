// Bridges to androidx.compose.foundation.gestures.ScrollableState.
package x

typealias p0_2 = androidx.compose.foundation.gestures.ScrollableState
