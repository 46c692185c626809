// Bridges to androidx.compose.runtime.Recomposer.State.
package c0

typealias u0_2 = androidx.compose.runtime.Recomposer.State
