// Bridges to androidx.compose.material's LocalTypography (Kotlin-internal; through W.F2_2) under the names these callers use.
package material

object TypographyLocals {
    @JvmField val local = W.F2_2.b
    @JvmField val localTypography = W.F2_2.b
    @JvmField val LocalTypography = W.F2_2.b
}
