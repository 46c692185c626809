// The inline ConstraintLayout's measure policy (kind 13): reads the content tracker, measures the children with the
// measurer against the constraint set (optimization level 257, the standard one), reads the remeasure state, and
// places the children where the measurer laid them out.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.constraints

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val remeasureRequested: MutableState<*>,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        remeasureRequested.value
        return layout(size.width, size.height) { val placement = this; with(measurer) { placement.performLayout(measurables) } }
    }
}
