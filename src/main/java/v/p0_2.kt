// Bridge: foundation's ScrollState under its R8 name.
package v

typealias p0_2 = androidx.compose.foundation.ScrollState
