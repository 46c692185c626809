// Bridge to kotlin.jvm.functions.Function3.
package gc

typealias f_2 = Function3<Any?, Any?, Any?, Any?>
