/*
 * Wraps each Retrofit Call that this factory adapts so that responses outside the 2xx range become
 * failures carrying the status code. get accepts only parameterized Call return types and returns
 * an adapter whose adapt wraps the delegate in StatusCheckedCall. That wrapper checks isSuccessful
 * both in enqueue's callback and in execute, and hands every other Call method to the delegate,
 * with clone wrapping the delegate's copy.
 */
package app.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter of the backend client: every call whose HTTP status is not 2xx fails with
 * [HttpErrorException], so callers and [app.shiva.core.toErrorType] see the status code.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for this return type.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For a Call<String> return type this is String, the body type the converters must
        // produce.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = StatusCheckedCall(call)
        }
    }

    private class StatusCheckedCall<T>(private val delegate: Call<T>) : Call<T> {

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // A 404 reaches the caller as onFailure with HttpErrorException(404, message),
                    // never as onResponse.
                    if (response.isSuccessful) callback.onResponse(this@StatusCheckedCall, response)
                    else callback.onFailure(this@StatusCheckedCall, HttpErrorException(response.code(), response.message()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@StatusCheckedCall, t)
            })
        }

        override fun execute(): Response<T> {
            val response = delegate.execute()
            if (!response.isSuccessful) throw HttpErrorException(response.code(), response.message())
            return response
        }

        /**
         * Cloning wraps the delegate's copy, so a retried call keeps the status check.
         */
        override fun clone(): Call<T> = StatusCheckedCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
