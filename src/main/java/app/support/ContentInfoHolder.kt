package app.support

import android.content.ClipDescription
import android.net.Uri

/** InputContentInfoCompat's content below API 25: the content uri, its description and link uri, kept as given (TaggedHolder tag 23). */
class ContentInfoHolder(val uri: Uri, val description: ClipDescription, val linkUri: Uri, val kind: Int)
