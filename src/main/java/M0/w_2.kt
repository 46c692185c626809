// Bridge to IntrinsicsMeasureScope (ui layout internal): a MeasureScope over an intrinsic scope and layout direction.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package M0

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

fun w_2(scope: IntrinsicMeasureScope, layoutDirection: LayoutDirection): MeasureScope = IntrinsicsMeasureScope(scope, layoutDirection)
