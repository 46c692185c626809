/*
 * Logs in again with the stored email, password and device details. When the returned status is
 * true, it saves the new token and puts into tokenHolder a new request, built from the one in
 * credentials, that carries that bearer token. A false status leaves both the saved token and the
 * holder unchanged.
 */
package app.sync

import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

class LoginTokenSaver(
    private val shivaApi: ShivaApiClient,
    private val email: String,
    private val password: String,
    private val deviceId: String,
    private val deviceType: String,
    private val tokenHolder: Ref.ObjectRef<Request>,
    private val credentials: Response
) {
    suspend fun save() {
        val loginResponse =
            shivaApi.getApi().loginWithDevice(email, password, deviceId, deviceType)
        if (loginResponse.status) {
            shivaApi.encryptedData.saveToken(loginResponse.data.token)
            tokenHolder.element = ShivaApiClient.addAuthHeader(credentials.request, loginResponse.data.token)
        }
    }
}
