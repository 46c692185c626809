/*
 * Property reference whose get reads its receiver. Kinds 0 to 2 return the current value of a
 * Compose State receiver, and any other kind returns the receiver's simple class name.
 */
package app.database.actions

import androidx.compose.runtime.State
import kotlin.reflect.KCallable

class ReceiverValueGetter(
    flags: Int,
    @JvmField val kind: Int,
    clazz: Class<*>?,
    instance: Any?,
    name: String?,
    signature: String?,
) : kotlin.jvm.internal.PropertyReference0Impl(instance, clazz, name, signature, flags) {
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as State<Any?>).value
            1 -> (receiver as State<Any?>).value
            2 -> (receiver as State<Any?>).value
            else -> receiver.javaClass.simpleName
        }
    }

    override fun invoke(): Any? = get()
    /**
     * Reflection returns this reference itself rather than a resolved callable.
     */
    override fun computeReflected(): KCallable<*> = this
}
