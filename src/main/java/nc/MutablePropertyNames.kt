// kotlin.reflect's KMutableProperty0 under the R8 name content3.SuspendBlock kind 21 casts its slot to (set(null)).
package nc

typealias f_2 = kotlin.reflect.KMutableProperty0<Any?>
