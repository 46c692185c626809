package app.content3

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The bound job property reference SuspendBlock kinds 9 and 17 hand to replaceJob (the compiler's
 * MutablePropertyReference0Impl subclass; R8's merge kind and flags come first, then owner, receiver, name and getter
 * signature): get and set go through the receiver's getter and setter.
 */
class MutableProperty(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, 0) {
    private val getterMethod = owner.getMethod(signature.substringBefore('('))
    private val setterMethod = owner.getMethod("set" + getterMethod.name.removePrefix("get"), getterMethod.returnType)

    override fun get(): Any? = getterMethod.invoke(boundReceiver)

    override fun set(value: Any?) {
        setterMethod.invoke(boundReceiver, value)
    }
}
