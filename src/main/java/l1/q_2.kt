// Bridges to androidx.compose.ui.unit.Velocity's components (x in the high and y in the low 32 bits of the packed value).
package l1

object q_2 {
    @JvmStatic fun b(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())
    @JvmStatic fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())
}
