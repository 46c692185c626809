// Bridge to androidx.compose.runtime.CompositionLocalMap under this facade's package.
package runtime

typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
