// Bridges to LayoutModifierNode with the letters the intrinsic helpers call: c = measure; on the result d = width, e = height.
package O0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

fun LayoutModifierNode.c(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
    with(this) { scope.measure(measurable, constraints) }

fun MeasureResult.d(): Int = width

fun MeasureResult.e(): Int = height
