// Bridges to androidx.compose.runtime.DisposableEffectScope.
package c0

typealias J_2 = androidx.compose.runtime.DisposableEffectScope
