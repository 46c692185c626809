// Bridge: v.b0_2(priority, mutex, block, receiver, completion) is foundation's MutatorMutex.mutateWith block (the
// library's own lambda, made by reflection; the coroutine5 state-machine lambda kinds 6 and 8 run it in coroutineScope).
package v

@Suppress("UNCHECKED_CAST")
fun b0_2(priority: Any?, mutex: Any?, block: Any?, receiver: Any?, completion: kotlin.coroutines.Continuation<*>?): Function2<Any?, Any?, Any?> =
    app.coroutine.newLibraryLambda(
        "androidx.compose.foundation.MutatorMutex\$mutateWith\$2", arrayOf(priority, mutex, block, receiver)
    ) as Function2<Any?, Any?, Any?>
