// Bridges to androidx.compose.runtime.Composer.
package app.compose.runtime

typealias Composer = androidx.compose.runtime.Composer
