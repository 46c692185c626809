// Bridge to androidx.compose.foundation.gestures.ScrollScope.
package x

typealias e0_2 = androidx.compose.foundation.gestures.ScrollScope
