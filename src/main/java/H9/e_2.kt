package H9

import kotlin.jvm.internal.MutablePropertyReference0
import kotlinx.coroutines.Job

/**
 * A bound reference to a view model's job property (MultiCaseSuspendLambda kind 2, app.purchase2.SuspendTask): [kind]
 * numbered the property in the original build; it is read and written through its getter and setter by [name].
 */
class e_2(arity: Int, val kind: Int, private val ownerClass: Class<*>, receiver: Any?, name: String, signature: String) :
    MutablePropertyReference0(receiver, ownerClass, name, signature, 0) {
    private val accessor = name.replaceFirstChar { it.uppercaseChar() }

    override fun get(): Any? = ownerClass.getMethod("get$accessor").invoke(boundReceiver)

    override fun set(value: Any?) {
        ownerClass.getMethod("set$accessor", Job::class.java).invoke(boundReceiver, value)
    }
}
