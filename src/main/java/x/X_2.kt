// Bridges to androidx.compose.foundation.gestures.Orientation.
package x

typealias X_2 = androidx.compose.foundation.gestures.Orientation
