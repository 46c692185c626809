// Bridges to the type of androidx.compose.runtime.Composer.Empty (Any).
package c0

typealias W_2 = Any
