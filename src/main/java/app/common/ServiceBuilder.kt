package app.common

import app.network.ApiCallAdapterFactory
import retrofit2.Retrofit

/**
 * Builds a plain Retrofit service (no token, no converter) for file downloads. The caller's int
 * argument has no known meaning and is not used.
 */
class ServiceBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = Retrofit.Builder().addCallAdapterFactory(ApiCallAdapterFactory())

    fun baseUrl(url: String) = apply { builder.baseUrl(url) }

    fun build(): Retrofit = builder.build()
}
