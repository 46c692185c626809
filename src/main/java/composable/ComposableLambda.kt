// Bridges to androidx.compose.runtime.internal.ComposableLambda.
package composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
