// Bridges to androidx.compose.material.TypographyKt (LocalTypography, Kotlin-internal; through W.F2_2) under the name these callers use.
package W

object TypographyKt {
    @JvmField val LocalTypography = F2_2.b
}
