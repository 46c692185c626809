// Bridges to androidx.compose.ui.graphics.drawscope.DrawScope (e() is the packed size; X(dp) is toPx; callers import y0.*).
package y0

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias e_2 = DrawScope

fun DrawScope.e(): Long = size.packedValue
