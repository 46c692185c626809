// Bridges to androidx.compose.runtime.CompositionLocalMap.
package c0

typealias o0 = androidx.compose.runtime.CompositionLocalMap
