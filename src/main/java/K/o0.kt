// The merged one-argument bound function reference (receiver::method, kind = the merged reference's id). Its
// callers name the method by name and JVM signature; invoke calls that method on the bound receiver.
package K

import kotlin.jvm.internal.FunctionReferenceImpl

class o0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = boundReceiver
        target.javaClass.methods.first { it.name == name && it.parameterCount == 1 }.invoke(target, p1)
        return Unit
    }
}
