// Bridge to kotlin.jvm.functions.Function0.
package gc

typealias a = Function0<Any?>
