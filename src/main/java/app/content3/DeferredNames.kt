// Bridge: CompletableDeferred's complete (S) and completeExceptionally (k0) under the R8 names SuspendBlock kind 6
// calls (the async body's outcome handed to its deferred).
package app.content3

import kotlinx.coroutines.CompletableDeferred

fun CompletableDeferred<Any?>.S(value: Any?): Boolean = complete(value)

fun CompletableDeferred<Any?>.k0(exception: Throwable): Boolean = completeExceptionally(exception)
