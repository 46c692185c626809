// Bridges to androidx.compose.runtime.ProvidedValue.
package c0

typealias s0_2 = androidx.compose.runtime.ProvidedValue<*>
