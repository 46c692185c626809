// Bridges to androidx.compose.runtime.Composer.
package app.compose

typealias Composer = androidx.compose.runtime.Composer
