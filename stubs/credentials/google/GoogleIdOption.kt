// Stand-in (see ../CredentialManager.kt): Google's ID-token credential option, with the server client id and nonce.
package app.signin.google

class GoogleIdOption(val serverClientId: String, val nonce: String?)
