// Bridges to androidx.compose.runtime.Composer.
package app.util

typealias Composer = androidx.compose.runtime.Composer
