/*
 * Builds one Retrofit client and exposes its ApiCall interface. The init block sets up OkHttp with
 * 30-second connect and read timeouts, and with body logging only in the developer-debug flavor.
 * It also adds a DashboardEnhancementOrders interceptor and a ClientHook authenticator, both given
 * this client, plus the given event listener. The base URL comes from the system property
 * shiva.baseUrl when it is set, and otherwise from the build flavor. The ApiCall proxy is created
 * on first access through getApi, api or api(), which all share one lazy value.
 */
package app.sync

import android.content.Context
import app.network.ApiCallAdapterFactory
import app.storage.EncryptedPreferences
import app.shiva.core.BuildFlavor
import app.shiva.core.environment
import app.ui.common.unsafeLazy
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ShivaApiClient(
    context: Context,
    val encryptedData: EncryptedPreferences,
    retrofitListener: DeviceInfo
) {

    val contextRef: WeakReference<Context> = WeakReference(context)

    private val retrofitApi: Retrofit
    private val apiLazy: Lazy<ApiCall>

    companion object {

        // Returns a new request built from the given one, with Accept set to JSON and
        // Authorization set to "Bearer " followed by the token. header() replaces any existing
        // value, so applying it again after a token refresh still leaves a single Authorization
        // header.
        fun addAuthHeader(request: Request, token: String) = request.newBuilder().run {
            header("Accept", "application/json")
            header("Authorization", "Bearer $token")
            build()
        }
    }

    fun getApi(): ApiCall {
        return apiLazy.value
    }

    // The same interface for callers that read it as `api` or call `api()`.
    val api: ApiCall @JvmName("apiProperty") get() = apiLazy.value
    fun api(): ApiCall = apiLazy.value

    init {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val clientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            if (environment == BuildFlavor.DEVELOPER_DEBUG) {
                addInterceptor(loggingInterceptor)
            }
            addInterceptor(DashboardEnhancementOrders(this@ShivaApiClient))
            authenticator(ClientHook(this@ShivaApiClient))
            eventListener(retrofitListener)
        }
        retrofitApi = Retrofit.Builder().apply {
            addConverterFactory(
                GsonConverterFactory.create(
                    Gson()
                )
            )
            addCallAdapterFactory(ApiCallAdapterFactory())
            baseUrl(
                System.getProperty("shiva.baseUrl") ?: when (environment) {
                    BuildFlavor.PRE_RELEASE,
                    BuildFlavor.RELEASE -> "https://api.app.example/api/v1/"
                    BuildFlavor.DEVELOPER_DEBUG -> "http://192.168.1.12:7777/api/v1/"
                }
            )
            client(clientBuilder.build())
        }.build()

        apiLazy = unsafeLazy {
            retrofitApi.create<ApiCall>()
        }
    }


}
