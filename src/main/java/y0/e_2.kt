// Bridges to androidx.compose.ui.graphics.drawscope.DrawScope (e() is the packed size; X(dp) is toPx; callers import y0.*).
package y0

import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.e(): Long = size.packedValue

/** Dp.toPx for a whole-number dp (the call sites pass the literal as an Int). */
fun DrawScope.X(dp: Int): Float = androidx.compose.ui.unit.Dp(dp.toFloat()).toPx()

/** Dp.toPx for a dp held as a Float. */
fun DrawScope.X(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
