// Bridges to androidx.compose.ui.unit.Dp (boxed type; equals-impl0 as a companion extension; callers import l1.*).
package l1

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

val Dp.a: Float get() = value
val Dp.b: Float get() = value

fun Dp.Companion.a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
