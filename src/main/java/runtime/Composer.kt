// Bridges to androidx.compose.runtime.Composer.
@file:JvmName("ComposerAlias")
package runtime

typealias Composer = androidx.compose.runtime.Composer
