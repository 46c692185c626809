// Bridges to androidx.compose.material's LocalColors (Kotlin-internal; through W.S_2) under the names these callers use.
package material

import androidx.compose.material.Colors

object ColorLocals {
    @JvmField val localColors = W.S_2.a
    @JvmField val LOCAL_COLORS = W.S_2.a
    /** Colors.primary, packed (Java cannot call its value-class getter). */
    @JvmStatic fun primary(colors: androidx.compose.material.Colors): Long = colors.primary.value.toLong()
}
