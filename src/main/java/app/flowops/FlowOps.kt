package app.flowops

import kotlin.coroutines.Continuation

/** The anchored drag's restart loop (foundation's private restartable) as FetchContinuation kind 12 calls it, lowered. */
object FlowOps {
    @JvmStatic
    fun <T> observe(inputs: () -> T, block: suspend (T) -> Unit, continuation: Continuation<Any?>): Any? =
        app.conversation.suspendCall(continuation) { app.flow.restartOnChange(inputs, block) }
}
