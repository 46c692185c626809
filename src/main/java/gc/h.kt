// Bridge to kotlin.jvm.functions.Function5.
package gc

typealias h = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
