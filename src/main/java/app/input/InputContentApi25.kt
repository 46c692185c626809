package app.input

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/** InputContentInfoCompat's content from API 25: the platform InputContentInfo of the three values (TaggedHolder tag 23). */
class InputContentApi25(uri: Uri, description: ClipDescription, linkUri: Uri) {
    val info = InputContentInfo(uri, description, linkUri)
}
