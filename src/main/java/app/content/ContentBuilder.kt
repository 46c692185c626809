package app.content

import android.net.Uri
import android.os.Bundle

/** ContentInfoCompat's builder (a platform ContentInfo.Builder behind TaggedHolder tag 14). */
interface ContentBuilder {
    fun build(): BuilderResult
    fun setFlags(i: Int)
    fun setExtras(mmRateInfo: Bundle)
    fun setLinkUri(uri: Uri)
}

/** What [ContentBuilder.build] gives: the built content (a TaggedHolder of the platform ContentInfo, tag 15). */
class BuilderResult(val compat: Any)
