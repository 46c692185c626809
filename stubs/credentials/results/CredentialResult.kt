// Stand-in (see ../CredentialManager.kt): a credential request's answer and a credential of a provider-defined type.
package app.credentials

import android.os.Bundle

class CredentialResult(val credential: Any)

class ExtensionCredential(val type: String, val data: Bundle)
