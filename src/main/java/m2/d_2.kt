// Bridge: DataStore's OkioSerializer as app.adapters.StateWrapper implements it (a = defaultValue, e = readFrom,
// j = writeTo, each taking its continuation); b_2 and k_2 are the continuations those calls take.
package m2

import androidx.datastore.core.okio.OkioSerializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okio.BufferedSink
import okio.BufferedSource

typealias b_2 = Continuation<Any?>
typealias k_2 = Continuation<Any?>

interface d_2 : OkioSerializer<Any?> {
    fun a(): Any?
    fun e(source: BufferedSource, continuation: b_2): Any?
    fun j(value: Any?, sink: BufferedSink, continuation: k_2): Any?
    override val defaultValue: Any? get() = a()
    override suspend fun readFrom(source: BufferedSource): Any? = suspendCoroutineUninterceptedOrReturn { e(source, it) }
    override suspend fun writeTo(t: Any?, sink: BufferedSink) {
        suspendCoroutineUninterceptedOrReturn<Any?> { j(t, sink, it) }
    }
}
