// Bridge: an R8-merged holder of activity-result contracts; kind 1 is OpenDocument (the profile picture picker, which
// is launched with the accepted MIME types).
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNUSED_PARAMETER")
fun U_2(kind: Int): ActivityResultContract<*, *> = ActivityResultContracts.OpenDocument()
