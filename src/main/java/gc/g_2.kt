// Bridge to kotlin.jvm.functions.Function4.
package gc

typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>
