// Bridge: foundation's MutatorMutex.mutateWith step (MutatorMutex$mutateWith$2, the suspend lambda coroutineScope runs):
// made from the priority, the mutex, the block and its receiver, through the library's own class.
package v

import app.work.newPrivate

@Suppress("UNCHECKED_CAST")
fun b0_2(priority: Any?, mutex: Any?, block: Any?, receiver: Any?, completion: Any?): Function2<Any?, Any?, Any?> =
    newPrivate("androidx.compose.foundation.MutatorMutex\$mutateWith\$2", priority, mutex, block, receiver, completion)
        as Function2<Any?, Any?, Any?>
