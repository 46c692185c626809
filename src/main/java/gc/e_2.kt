// Bridge to kotlin.jvm.functions.Function2.
package gc

typealias e_2 = Function2<Any?, Any?, Any?>
