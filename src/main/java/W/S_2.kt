// Bridges to androidx.compose.material.ColorsKt (LocalColors, Kotlin-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package W

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

object S_2 {
    /**
     * Reaching the library's internal LocalColors compiles only under the file's
     * INVISIBLE_REFERENCE suppression; W.ColorsKt re-exports this field as LocalColors.
     */
    @JvmField val a: ProvidableCompositionLocal<Colors> = androidx.compose.material.LocalColors
}
