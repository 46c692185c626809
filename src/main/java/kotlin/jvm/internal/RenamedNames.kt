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

typealias u_2 = Ref.BooleanRef
typealias w_2 = Ref.IntRef
typealias t_2 = PropertyReference0Impl

/** The owner class the compiler names for a suspend-conversion reference (MultiCaseSuspendLambda kind 7). */
typealias k_2 = Intrinsics.Kotlin
