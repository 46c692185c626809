// Bridge to kotlin.jvm.functions.Function1.
package gc

typealias c_2 = Function1<Any?, Any?>
