package androidx.compose.material3.internal

// Bridge: material3's restartable (the anchored drag's restart-on-new-target loop) under its renamed name, as
// DashboardTask kind 5 calls it; the library's own is private.
object a {
    @JvmStatic
    suspend fun <T> a(inputs: () -> T, block: suspend (T) -> Unit) = app.flow.restartOnChange(inputs, block)

    /** The same called from a hand-lowered body with its continuation (app.fetch.FetchContinuation kind 13). */
    @JvmStatic @JvmName("aLowered")
    fun <T> a(inputs: () -> T, block: suspend (T) -> Unit, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        app.conversation.suspendCall(continuation) { a(inputs, block) }
}
