// Bridge to kotlin.coroutines.jvm.internal.SuspendLambda (see Yb.SuspendLambda; a = create with swapped arguments,
// o = invokeSuspend; b and i are the renamed invoke of a Function3 / Function4 that a subclass implements).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package Yb

import kotlin.coroutines.Continuation

abstract class j_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    open fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        super.create(value, completion) as Continuation<Any?>

    abstract fun o(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        a(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)

    open fun b(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()

    open fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)

    open fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = throw UnsupportedOperationException()

    open fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)
}
