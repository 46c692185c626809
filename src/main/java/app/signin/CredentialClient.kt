// Bridge: the Credential Manager (androidx.credentials) under the name Google sign-in (MultiCaseCoroutine case 15) uses;
// it is made for the context each request passes.
package app.signin

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse

class CredentialClient {
    suspend fun getCredential(context: Context, query: GetCredentialRequest): GetCredentialResponse =
        CredentialManager.create(context).getCredential(context, query)
}
