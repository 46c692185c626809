// Bridges to androidx.compose.runtime.Applier.
package c0

typealias c_2 = androidx.compose.runtime.Applier<*>
