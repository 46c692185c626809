// Bridge: androidx.credentials' GetCredentialRequest of the options a caller lists.
package app.requests

import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest

fun CredentialQuery(credentialOptions: List<Any>): GetCredentialRequest =
    GetCredentialRequest(credentialOptions.map { it as CredentialOption })
