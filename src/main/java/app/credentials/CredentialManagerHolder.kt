package app.credentials

import android.content.Context
import android.credentials.CredentialManager

/**
 * Holds the system [CredentialManager] service, or null when it is not available.
 */
class CredentialManagerHolder(
    context: Context,
) {
    /**
     * The nullable cast gives null, not a cast exception, when no service exists.
     */
    val credentialManager = context.getSystemService("credential") as CredentialManager?

}
