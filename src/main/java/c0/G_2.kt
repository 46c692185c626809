// Bridge to androidx.compose.runtime.State (a lazy list's interval content state as a lowered caller casts it).
package c0

typealias G_2 = androidx.compose.runtime.State<Any?>
