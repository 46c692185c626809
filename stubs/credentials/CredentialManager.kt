// Stand-in for the Android Credential Manager and Google's ID-token option (androidx.credentials and the googleid
// library are not served on Maven Central), under the names MultiCaseCoroutine case 15 (Google sign-in) uses. No
// account provider exists under Robolectric, so a request finds no credential and fails as the real manager does
// when none is available; the sign-in's error path shows its message.
@file:JvmName("CredentialManagerStandIn")
package app.signin

import android.content.Context
import android.os.Bundle
import app.credentials.CredentialResult
import app.requests.CredentialQuery

class NoCredentialException(message: String) : Exception(message)

class CredentialClient {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun getCredential(context: Context, query: CredentialQuery): CredentialResult =
        throw NoCredentialException("No credentials available")
}
