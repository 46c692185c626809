// Bridges to androidx.compose.material's LocalColors (Kotlin-internal; through W.S_2) under the name these callers use.
package palette

object ColorLocals {
    @JvmField val colors = W.S_2.a
}
