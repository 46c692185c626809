// Bridges to androidx.compose.runtime.Composer.
package c0

typealias o_2 = androidx.compose.runtime.Composer
