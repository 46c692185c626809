package app.ui.common

import android.net.Uri

/** Whether this URL names a zip archive (the speech model ships as one). */
fun String.isModelArchive(): Boolean = Uri.parse(this).lastPathSegment?.endsWith(".zip", ignoreCase = true) == true
