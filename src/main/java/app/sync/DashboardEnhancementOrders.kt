package app.sync

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the backend client: signs every request with the saved login token as a Bearer
 * header (see [ShivaApiClient.addAuthHeader]); a request goes out unsigned while no token is saved.
 */
class DashboardEnhancementOrders(private val client: ShivaApiClient) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = client.encryptedData.loginToken()
        val request = if (token.isEmpty()) chain.request() else ShivaApiClient.addAuthHeader(chain.request(), token)
        return chain.proceed(request)
    }
}
