// Bridges: androidx.credentials' request answer and provider-defined credential under the names Google sign-in uses.
package app.credentials

typealias CredentialResult = androidx.credentials.GetCredentialResponse
typealias ExtensionCredential = androidx.credentials.CustomCredential
