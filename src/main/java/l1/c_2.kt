// Bridges to androidx.compose.ui.unit.Density (X(dp) is Dp.toPx; callers import l1.*).
package l1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias c_2 = Density

fun Density.X(dp: Float): Float = Dp(dp).toPx()
