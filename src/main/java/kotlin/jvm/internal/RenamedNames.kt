// The stdlib's jvm.internal classes under the R8 names the tree uses (needs -Xallow-kotlin-package).
package kotlin.jvm.internal

/** AdaptedFunctionReference with the argument order its subclasses pass; [a] is the bound receiver. */
open class a(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags) {
    @JvmField val a: Any? = receiver
}

/** FunctionReferenceImpl with the argument order its subclasses pass. */
open class j_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

