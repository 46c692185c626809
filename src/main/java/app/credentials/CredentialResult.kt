// Bridges: androidx.credentials' request answer and provider-defined credential under the names Google sign-in uses.
package app.credentials

typealias ExtensionCredential = androidx.credentials.CustomCredential
