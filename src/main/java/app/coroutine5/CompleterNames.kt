// The CallbackToFutureAdapter.Completer members the state-machine lambda's kind 4 uses under R8's names: a(value) set,
// b(error) setException, and the fields setCancelled touches (a tag, b future, c cancellationFuture, d attemptedSetting;
// package-private or private: by reflection).
package app.coroutine5

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.work.privateField
import java.util.concurrent.Future

private val completerClass = Completer::class.java

internal fun Completer<Any?>.a(value: Any?) = set(value)

internal fun Completer<Any?>.b(error: Throwable) = setException(error)

internal var Completer<Any?>.a: Any?
    get() = privateField(completerClass, "tag").get(this)
    set(value) = privateField(completerClass, "tag").set(this, value)

/** The completer's future (a SafeFuture, package-private: held in [SafeFutureRef]). */
internal var Completer<Any?>.b: SafeFutureRef?
    get() = privateField(completerClass, "future").get(this)?.let { SafeFutureRef(it) }
    set(value) = privateField(completerClass, "future").set(this, value?.future)

internal var Completer<Any?>.c: Any?
    get() = privateField(completerClass, "cancellationFuture").get(this)
    set(value) = privateField(completerClass, "cancellationFuture").set(this, value)

internal var Completer<Any?>.d: Boolean
    get() = privateField(completerClass, "attemptedSetting").getBoolean(this)
    set(value) = privateField(completerClass, "attemptedSetting").setBoolean(this, value)

/** A SafeFuture; b is its delegate (the resolvable future a cancel goes to without notifying the completer). */
internal class SafeFutureRef(val future: Any) {
    val b: Future<*> get() = privateField(future.javaClass, "delegate").get(future) as Future<*>
}
