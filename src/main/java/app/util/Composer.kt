// Bridges to androidx.compose.runtime.Composer.
@file:JvmName("ComposerAlias")
package app.util

typealias Composer = androidx.compose.runtime.Composer
