// Bridges to androidx.compose.runtime.Composer under this facade's names (interface and implementation are one type here).
package runtime

typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
