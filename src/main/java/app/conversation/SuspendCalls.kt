package app.conversation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs a suspending library call from a hand-lowered coroutine body with that body as its continuation: the call's
 * result, or COROUTINE_SUSPENDED when it suspends (the lowered form the decompiled bodies call library members in).
 */
internal fun suspendCall(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)
