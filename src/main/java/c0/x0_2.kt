// Bridges to androidx.compose.runtime.Recomposer.
package c0

typealias x0_2 = androidx.compose.runtime.Recomposer
