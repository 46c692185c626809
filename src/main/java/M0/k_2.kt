// Bridge to DefaultIntrinsicMeasurable (ui layout internal): the measurable an intrinsic query measures (the last argument
// is the merged class's kind).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package M0

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.Measurable

fun k_2(measurable: IntrinsicMeasurable, minMax: IntrinsicMinMax, widthHeight: IntrinsicWidthHeight, kind: Int): Measurable =
    DefaultIntrinsicMeasurable(measurable, minMax, widthHeight)
