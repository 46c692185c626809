/*
 * Gathers several unrelated callback implementations in one class around a single untyped
 * delegate. Every method casts delegate to the type it needs, so for a given instance only the
 * methods matching the delegate's real type run, and the others throw ClassCastException. Most
 * methods forward to the delegate in one step. upload performs a full gzip-compressed JSON POST
 * and maps the outcome to a status code, an optional redirect URL and a value read from the
 * response.
 */
package transport

import J2.J_2
import android.app.usage.UsageStatsManager
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import h6.A_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.I5_2
import io.appmetrica.analytics.impl.c2_2
import io.appmetrica.analytics.impl.u2_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import androidx.constraintlayout.compose.State
import androidx.media3.extractor.FlacStreamMetadata

class CctTransportCallbacks(val delegate: Any) :
    b3.g_2,
    ActivationBarrierCallback, // onWaitFinished()
    FunctionWithThrowable<UsageStatsManager, Any?>, // apply(Object)
    SuccessContinuation<t7.e_2, t7.g_2>, // then(TResult)
    OnCompleteListener<Any?>, // onComplete(Task)
    J2.g_2 {

    /**
     * Multiplies before dividing to keep precision: position 2,000,000 with e of 44,100 gives
     * 88,200. That value is then passed to J_2.h with 0 and j - 1. The product uses Long
     * arithmetic and wraps if it exceeds the Long range.
     */
    override fun a(position: Long): Long {
        val metadata = delegate as FlacStreamMetadata
        val result = position * metadata.e / 1000000L
        return J_2.h(result, 0L, metadata.j - 1L)
    }

    override fun accept(value: Any) {
        val target = delegate as A_2
        target.b(value as y3.a)
    }

    override fun apply(input: UsageStatsManager): Any? {
        val source = delegate as c2_2
        return u2_2.c(source, input)
    }

    override fun onComplete(task: Task<Any?>) {
        val viewModel = delegate as ub.l_2
        // Failed tasks are dropped; only successful ones start work in the view model's scope.
        if (!task.isSuccessful) return
        sc.A_2.x(viewModel.viewModelScope, null, null, r9.t_2(viewModel, task, null, 4), 3)
    }

    override fun onWaitFinished() {
        I5_2.a(delegate as I5_2)
    }

    /**
     * The incoming value is ignored; the returned task is already completed with the delegate as
     * its result.
     */
    override fun then(value: t7.e_2): Task<t7.g_2> {
        val result = delegate as t7.g_2
        return Tasks.forResult(result)
    }

    fun scale(value: Float): Float {
        val owner = delegate as State
        return owner.k.a() * value
    }

    // Removes the first occurrence of the delegate from the shared list.
    fun unregisterSelf() {
        val observer = delegate as Function2<*, *, *>
        // The list is copied rather than changed in place, under the lock on m0.l_2.c, so a reader
        // holding the old list never sees it shrink. For [a, obs, b, obs] the result is [a, b,
        // obs].
        synchronized(m0.l_2.c) {
            val list = m0.l_2.h as Iterable<*>
            val filterList = ArrayList<Any?>(Tb.o_2.z0(list, 10))
            var removed = false
            for (item in list) {
                var addItem = true
                if (!removed && item == observer) {
                    removed = true
                    addItem = false
                }
                if (addItem) filterList.add(item)
            }
            m0.l_2.h = filterList
        }
    }

    @Throws(IOException::class)
    fun upload(request: c5.l_2): R2.f_2 {
        val backend = delegate as u5.b_2
        val requestUrl = request.b as URL
        val tag = B6.b_2.L("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", requestUrl))
        }
        val connection = requestUrl.openConnection() as HttpURLConnection
        connection.connectTimeout = 30_000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed automatically; 301, 302 and 307 are returned to the caller
        // below with the Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.2.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val API_KEY = request.d as String?
        if (API_KEY != null) {
            connection.setRequestProperty("X-Goog-Api-Key", API_KEY)
        }
        // Only the body write is guarded; an IOException from reading the response code or body
        // propagates to the caller.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = backend.a_5
                    val logRequest = request.c as v5.l_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.b as P6.d_2
                    val jsonWriter = P6.e_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.h(logRequest)
                    jsonWriter.j()
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so these
            // catches must stay ahead of the general IOException catch to keep connection failures
            // at 500 rather than 400.
            B6.b_2.F("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return R2.f_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            B6.b_2.F("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return R2.f_2(500, null, 0L)
        } catch (e: N6.b_2) {
            B6.b_2.F("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return R2.f_2(400, null, 0L)
        } catch (e: IOException) {
            B6.b_2.F("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return R2.f_2(400, null, 0L)
        }
        val respCode = connection.responseCode
        val tag2 = B6.b_2.L("CctTransportBackend")
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", respCode))
        }
        B6.b_2.B("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        B6.b_2.B("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (respCode == 302 || respCode == 301 || respCode == 307) {
            val redirectUrl = connection.getHeaderField("Location")
            return R2.f_2(respCode, URL(redirectUrl), 0L)
        }
        // Any other status, including other 2xx codes, returns with no URL and 0.
        if (respCode != 200) {
            return R2.f_2(respCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else inputStream
            stream.use { subAutoClose ->
                val queryResp = v5.s_2.a(BufferedReader(InputStreamReader(subAutoClose))).a
                return R2.f_2(respCode, null, queryResp)
            }
        }
    }
}
