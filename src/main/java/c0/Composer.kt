// Bridges to androidx.compose.runtime.Composer.
package c0

typealias Composer = androidx.compose.runtime.Composer
