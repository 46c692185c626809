// Bridge: googleid's GetGoogleIdOption from the server client id and nonce, the other fields at its builder's defaults.
package app.signin.google

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

fun GoogleIdOption(serverClientId: String, nonce: String?): GetGoogleIdOption =
    GetGoogleIdOption(serverClientId, nonce, true, null, null, false, false)
