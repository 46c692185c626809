// Bridges to androidx.compose.runtime.Composer.
@file:JvmName("ComposerAlias")
package c0

typealias Composer = androidx.compose.runtime.Composer
