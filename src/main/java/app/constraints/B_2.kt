// Bridge to androidx.constraintlayout.compose.Measurer; f = performLayout (places the measured children).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.constraints

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

@Suppress("UNCHECKED_CAST")
fun androidx.constraintlayout.compose.Measurer.f(scope: Placeable.PlacementScope, measurables: List<*>) {
    val measurer = this
    // performLayout needs both the Measurer and the placement scope as receivers, so nested with
    // blocks supply them; the unchecked cast assumes every list element is a Measurable.
    with(scope) { with(measurer) { performLayout(measurables as List<Measurable>) } }
}
