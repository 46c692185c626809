/*
 * Resume body of a message-consuming loop, with its state kept in label and savedValue. First
 * entry requires the actor's counter to be positive. The loop then checks that the actor's scope
 * is still active, gets a value from the queue call and passes it to the consumer. After each
 * message it decrements the counter, and it stops when the counter reaches zero. Label 1 marks a
 * suspension while the queue call is pending, with the consumer parked in savedValue; label 2
 * marks a suspension inside the consumer. Each resume finishes its step, including the decrement,
 * before going back into the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.conversation

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// The library code SuspendLambdaContinuation's kind 14 held as an inlined copy (DataStore's SimpleActor.offer consumer
// loop), kept here unchanged (library internals are never built); kind 14 now runs the library's own suspend
// lambda.
private abstract class SuspendLambdaContinuationLibraryCopies {
    abstract var label: Int
    abstract var savedValue: Any?
    abstract val receiver: Any?

    fun kind14(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return run {
                val actor = receiver as F4.i_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A counter of 0 or less fails this check before anything is consumed.
                        if (((actor.d as app.adapters.H_2).b as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // The consumer parked before the queue call is taken back and savedValue
                        // is cleared. Label 2 is set before the consumer runs, so a suspension
                        // inside it resumes in branch 2.
                        val consumer = savedValue as Function2<Any?, Continuation<Any?>, Any?>
                        val message = result.getOrThrow()
                        savedValue = null
                        label = 2
                        if (consumer.invoke(message, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        // The handled message counts as one decrement. Example: a counter of 3
                        // drops to 2 and the loop continues; a counter of 1 drops to 0 and the
                        // body ends.
                        if (((actor.d as app.adapters.H_2).b as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if (((actor.d as app.adapters.H_2).b as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Consume queued messages until the pending counter drops to zero.
                do {
                    (actor.a_5 as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.b as Function2<Any?, Continuation<Any?>, Any?>
                    val queue = actor.c as uc.e_2
                    // The consumer is stored before the call that may suspend, so branch 1 can
                    // find it again after the resume.
                    savedValue = consumer
                    label = 1
                    val message = queue.i(this)
                    if (message === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    savedValue = null
                    label = 2
                    if (consumer.invoke(message, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } while (((actor.d as app.adapters.H_2).b as AtomicInteger).decrementAndGet() != 0)
                Unit
        }
    }
}
