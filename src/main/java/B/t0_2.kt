// Bridges to androidx.compose.ui.layout.MeasurePolicy.
package B

typealias t0_2 = androidx.compose.ui.layout.MeasurePolicy
