// Bridge: DataStore's OkioSerializer as app.adapters.StateWrapper implements it (a = defaultValue, e = readFrom,
// j = writeTo, each taking its continuation).
package m2

import androidx.datastore.core.okio.OkioSerializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okio.BufferedSink
import okio.BufferedSource

interface d_2 : OkioSerializer<Any?> {
    fun a(): Any?
    fun e(source: BufferedSource, continuation: Continuation<Any?>): Any?
    fun j(value: Any?, sink: BufferedSink, continuation: Continuation<Any?>): Any?
    override val defaultValue: Any? get() = a()
    override suspend fun readFrom(source: BufferedSource): Any? = suspendCoroutineUninterceptedOrReturn { e(source, it) }
    override suspend fun writeTo(t: Any?, sink: BufferedSink) {
        suspendCoroutineUninterceptedOrReturn<Any?> { j(t, sink, it) }
    }
}
