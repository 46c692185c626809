// Bridge to kotlin.text.Charsets.
package pc

import java.nio.charset.Charset

object Charsets {
    @JvmField
    val UTF_8: Charset = kotlin.text.Charsets.UTF_8
}
