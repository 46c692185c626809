// Bridge to androidx.compose.foundation.gestures.BringIntoViewSpec.
package x

typealias c_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
