// Bridges to androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package C

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

object a {
    /**
     * Forwards to the layout-internal helper rather than the foundation-internal one that A.b_2.a
     * uses.
     */
    @JvmStatic fun a(message: String) = throwIllegalArgumentException(message)
}
