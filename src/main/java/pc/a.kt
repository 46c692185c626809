// Bridge to kotlin.text.Charsets (a = UTF_8).
package pc

import java.nio.charset.Charset

object a {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
