// STAND-IN for Google sign-in on the device (the Credential Manager's Play services provider, of
// androidx.credentials:credentials-play-services-auth, which is not on Maven Central): under the provider's name and
// declared in the manifest as that library declares it, so androidx.credentials' CredentialManager picks it. A request
// with a Google ID option answers the device's one Google account: an ID token (an unsigned JWT whose subject is
// [subject]) that the stand-in backend (stubs/backend) takes as that account. Nothing is asked of a user or a network.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(val context: Context) : CredentialProvider {
    companion object {
        /** The subject of the device account's ID tokens. */
        var subject = "stand-in-google-account"
    }

    private fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    override fun onGetCredential(context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
                                 callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        executor.execute {
            if (option == null) return@execute callback.onError(NoCredentialException("no Google ID option"))
            val token = part("""{"alg":"none"}""") + "." + part("""{"sub":"$subject","aud":"${option.serverClientId}"}""") + "."
            callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId("$subject@gmail.com").setIdToken(token).build()))
        }
    }

    override fun onCreateCredential(context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
                                    callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>) =
        executor.execute { callback.onError(CreateCredentialUnsupportedException()) }

    override fun isAvailableOnDevice() = true

    override fun onClearCredential(request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
                                   callback: CredentialManagerCallback<Void?, ClearCredentialException>) = executor.execute { callback.onResult(null) }
}
