// kotlin.reflect's callable types under the R8 names the tree uses.
package nc

typealias b_2 = kotlin.reflect.KCallable<*>
