// Bridges to androidx.compose.material.ColorsKt (LocalColors, Kotlin-internal; through W.S_2) under the name these callers use.
package W

object ColorsKt {
    @JvmField val LocalColors = S_2.a
}
