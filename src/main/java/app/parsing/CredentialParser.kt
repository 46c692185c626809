// Bridge: googleid's GoogleIdTokenCredential read from a credential's data.
package app.parsing

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

object CredentialParser {
    @JvmStatic fun parse(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential.createFrom(data)
}
