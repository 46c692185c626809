// Bridges to androidx.compose.material.TypographyKt (LocalTypography, Kotlin-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package W

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object F2_2 {
    /**
     * Exposes material's internal LocalTypography, so callers read the Typography currently
     * provided in the composition.
     */
    @JvmField val b: ProvidableCompositionLocal<Typography> = androidx.compose.material.LocalTypography
}
