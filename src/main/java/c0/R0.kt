// Bridges to androidx.compose.runtime.ProvidableCompositionLocal.
package c0

typealias R0 = androidx.compose.runtime.ProvidableCompositionLocal<*>
