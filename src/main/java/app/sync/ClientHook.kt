package app.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator of the backend client. On a 401 it signs the device in again with the saved token
 * ([LoginTokenSaver]) and repeats the request once with the new token; with no saved token, or when
 * the repeat (or the sign-in itself) is refused too, the 401 stands.
 */
class ClientHook(private val client: ShivaApiClient) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null || response.request.url.encodedPath.endsWith("/loginWithDevice")) return null
        val token = client.encryptedData.loginToken()
        val context = client.contextRef.get()
        if (token.isEmpty() || context == null) return null
        val device = DeviceInfo(context)
        val signed = Ref.ObjectRef<Request>()
        return try {
            runBlocking { LoginTokenSaver(client, "", token, device.deviceId, device.deviceType, signed, response).save() }
            signed.element
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
