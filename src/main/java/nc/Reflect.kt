// kotlin.reflect's callable types under the R8 names the tree uses.
package nc

typealias h<V> = kotlin.reflect.KProperty0<V>
typealias b_2 = kotlin.reflect.KCallable<*>
