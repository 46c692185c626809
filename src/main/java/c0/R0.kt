// Bridges to androidx.compose.runtime.ProvidableCompositionLocal.
package c0

typealias R0<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
