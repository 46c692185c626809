/*
 * Variant 0 casts its argument to DrawScope and, when enabled, hands two packed points to
 * y0.d_2.g. Any other variant casts it to SQLiteConnection and runs an UPDATE that sets enable for
 * reminderId.
 */
package app.reminder
import y0.*
import app.data.d0
import app.data.h
import app.data.i0
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.graphics.drawscope.DrawScope

class ToggleReminderAction(
    private val variant: Int,
    private val reminderId: Long,
    private val enabled: Boolean
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as DrawScope
                if (enabled) {
                    // Line along the bottom edge, from (0, height) to (width, height)
                    val strokeWidth = scope.X(2)
                    // The bits are reinterpreted, not converted. The low 32 bits of scope.e() give
                    // height, so start packs 0f in the high half and height in the low half.
                    val height = Float.fromBits((scope.e() and 0xffffffffL).toInt())
                    val start = (0.0f.toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL)
                    // The high 32 bits give x. If they hold 100f and height is 40f, end is (100f,
                    // 40f).
                    val end = (Float.fromBits((scope.e() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0xffffffffL and height.toRawBits().toLong())
                    y0.d_2.g(scope, reminderId, start, end, strokeWidth, 0, null, 496)
                }
            }
            else -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.i0("UPDATE Reminder set enable=? WHERE id=?")
                try {
                    statement.h(1, if (enabled) 1L else 0L)
                    statement.h(2, reminderId)
                    statement.d0()
                } finally {
                    // This runs in finally, so the statement is closed even if a call above
                    // throws.
                    statement.close()
                }
            }
        }
    }
}
