package app.content

import android.content.ClipData
import android.view.ContentInfo

/** ContentInfoCompat's view of a platform ContentInfo (TaggedHolder tag 15). */
interface ContentCompat {
    fun getClip2(): ClipData
    fun getSource2(): Int
    fun getFlags2(): Int
    fun getContentInfo(): ContentInfo
}
