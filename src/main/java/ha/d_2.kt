// Bridges to kotlin.jvm.functions.Function0 (the word card's click handlers, as WordComposables and its callers hold them).
package ha

typealias d_2 = Function0<Any?>
