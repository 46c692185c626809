// Stand-in (see ../CredentialManager.kt): Google's ID-token credential read from a credential's data.
package app.parsing

import android.os.Bundle

object CredentialParser {
    class IdTokenCredential(val idToken: String)

    @JvmStatic fun parse(data: Bundle): IdTokenCredential =
        IdTokenCredential(data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN") ?: "")
}
